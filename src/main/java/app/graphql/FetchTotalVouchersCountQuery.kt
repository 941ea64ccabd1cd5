/*
 * Describes the fetchTotalVouchersCount query, which takes no variables and reads the total number
 * of the customer's e-vouchers. CustomerResultAdapter decodes the reply.
 */
package app.graphql

import app.graphql.adapters.CustomerResultAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchTotalVouchersCountQuery : Query<Query.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerResultAdapter.obj(false) as Adapter<Query.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  override fun id(): String =
      "be18e12efbb86ba8f1d0b387874aa5218fa956a4cec329d77d479949871d9269"

  /**
   * The alias makes the count arrive as totalCount instead of total_count, and totalCount is the
   * name the adapter has to read.
   */
  override fun document(): String =
      "query fetchTotalVouchersCount { customer { evouchers { totalCount: total_count } } }"

  /**
   * With no variables, every instance equals every other, and hashCode is shared to match.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FetchTotalVouchersCountQuery::class.java

  override fun hashCode(): Int = FetchTotalVouchersCountQuery::class.hashCode()

  override fun name(): String = "fetchTotalVouchersCount"
}
