/*
 * Describes the mutation that sets a saved card on the cart by id and reads back only the cart id.
 * It writes cardId as its one variable, and SetCardOnCartAdapter parses the reply into
 * SetCardOnCartData. Equality and hash follow cardId.
 */
package app.graphql

import app.graphql.adapters.SetCardOnCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SetCardOnCartMutation2(
  val cardId: String
) : Mutation<SetCardOnCartData> {
  override fun operationId(): String = "8664908d0fb81954ff8508eee9a7b1e9f17261e90b706212c31b6e770cc163aa"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Must match $cardId in OPERATION_DOCUMENT.
    writer.name("cardId")
    StringAdapter.toJson(writer, customScalarAdapters, cardId)
  }

  override fun adapter(): Adapter<SetCardOnCartData> = SetCardOnCartAdapter.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetCardOnCartMutation2) return false

    if (this.cardId != other.cardId) return false

    return true
  }

  override fun hashCode(): Int = cardId.hashCode()

  /**
   * Prints as SetCardOnCartMutation, without the 2 in the class name.
   */
  override fun toString(): String = "SetCardOnCartMutation(cardId=$cardId)"

  companion object {
    val OPERATION_NAME: String = "setCardOnCart"

    val OPERATION_DOCUMENT: String =
        "mutation setCardOnCart(\$cardId: String!) { setCardOnCart(card_id: \$cardId) { cart { id } } }"
  }
}
