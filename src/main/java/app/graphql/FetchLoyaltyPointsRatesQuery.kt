/*
 * Describes the fetchLoyaltyPointsRates GraphQL query. It takes no variables and reads the
 * customer's reward point redemption exchange rates, each a currency amount paired with a points
 * value. Parsing goes through CustomerAdapter9, cast to the generic Query.Data type.
 */
package app.graphql

import app.graphql.adapters.CustomerAdapter9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchLoyaltyPointsRatesQuery : Query<Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  @Suppress("UNCHECKED_CAST")
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerAdapter9.obj() as Adapter<Query.Data>

  /**
   * With no fields, any two instances of this class are equal, and hashCode uses the class alone
   * so it stays consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other === this || other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query fetchLoyaltyPointsRates { customer { reward_points { exchange_rates { redemption { currency_amount points } } } } }"

    const val OPERATION_ID: String =
        "55c6490728c46af28461ea92d45de3060efd33f85b23fd4207972b9c58c13aff"

    const val OPERATION_NAME: String = "fetchLoyaltyPointsRates"
  }
}
