/*
 * Describes the mutation that removes a saved payment card by id and reads back the customer's
 * remaining cards. The client writes cardId as the single required variable, and
 * RemoveCardFromUserAdapter parses the reply into RemoveCardFromUserData. Two instances are equal
 * when their card ids are.
 */
package app.graphql

import app.graphql.adapters.RemoveCardFromUserAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class DeleteSavedCardMutation(
  val cardId: String
) : Mutation<RemoveCardFromUserData> {
  override fun id(): String = "124124a812ca0e7e465a96eb75c41f5d706861fc4e9cce98a700cbc8bd8d47fd"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This name must match $cardId in OPERATION_DOCUMENT.
    writer.name("cardId")
    StringAdapter.toJson(writer, customScalarAdapters, cardId)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<RemoveCardFromUserData> = RemoveCardFromUserAdapter.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteSavedCardMutation) return false

    if (this.cardId != other.cardId) return false

    return true
  }

  override fun hashCode(): Int = cardId.hashCode()

  override fun toString(): String = "DeleteSavedCardMutation(cardId=$cardId)"

  companion object {
    val OPERATION_NAME: String = "deleteSavedCard"

    /**
     * The operation is named deleteSavedCard but calls the server field removeCardFromUser, whose
     * result shape the RemoveCardFromUser classes follow.
     */
    val OPERATION_DOCUMENT: String =
        "mutation deleteSavedCard(\$cardId: String!) { removeCardFromUser(card_id: \$cardId) { customer { cards { card_id card_number card_holder_name payment_option expiry_date token_name } } } }"
  }
}
