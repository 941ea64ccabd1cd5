/*
 * Describes a query with no variables that fetches the customer's saved payment cards.
 * CustomerAdapter6 parses the reply into CardListResult, which is imported here under the name
 * SavedPaymentCardsData. Because nothing varies, serializeVariables writes nothing, and equality
 * depends only on the runtime class.
 */
package app.graphql

import app.graphql.CardListResult as SavedPaymentCardsData
import app.graphql.adapters.CustomerAdapter6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class GetSavedPaymentCardsQuery : Query<SavedPaymentCardsData> {
  override fun id(): String = "30a7026dc6fbe96962475188423105088051161e21899daea68f0e10ca71366c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<SavedPaymentCardsData> = CustomerAdapter6.obj(false)

  // The query has no variables, so every instance is equal to every other.
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetSavedPaymentCardsQuery::class.java

  /**
   * Uses the class hash, so every instance returns the same value, consistent with equals treating
   * all instances as equal.
   */
  override fun hashCode(): Int = GetSavedPaymentCardsQuery::class.hashCode()

  companion object {
    val OPERATION_NAME: String = "getSavedPaymentCards"

    val OPERATION_DOCUMENT: String =
        "query getSavedPaymentCards { customer { cards { card_holder_name card_id card_number expiry_date payment_option token_name } } }"
  }
}
