/*
 * Describes the fetchFirstOrderIncentive query, which takes no variables and reads the store
 * configuration's first-order incentive points and enabled flag. StoreConfigAdapter2 decodes the
 * reply.
 */
package app.graphql

import app.graphql.adapters.StoreConfigAdapter2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchFirstOrderIncentiveQuery : Query<Query.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  /**
   * The cast is unchecked, so StoreConfigAdapter2 has to yield an object that implements
   * Query.Data.
   */
  override fun adapter(): Adapter<Query.Data> = StoreConfigAdapter2.obj(false) as Adapter<Query.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  /**
   * Apollo can send this id in persisted-query requests, so it stays paired with document().
   */
  override fun id(): String =
      "d36184d6b9f80b80093bbe99361af8e5706a9a48f72146c7f63e91cae46c46b0"

  override fun document(): String =
      "query fetchFirstOrderIncentive { storeConfig { first_order_incentive { incentive_points is_enabled } } }"

  /**
   * All instances are equal, consistent with the shared hashCode, because the query has no
   * variables.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == FetchFirstOrderIncentiveQuery::class.java

  override fun hashCode(): Int = FetchFirstOrderIncentiveQuery::class.hashCode()

  override fun name(): String = "fetchFirstOrderIncentive"
}
