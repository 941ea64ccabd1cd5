/*
 * Describes a query with no variables that reads order_editable_period from storeConfig, with the
 * reply parsed by StoreConfigAdapter. document(), name() and id() return the companion constants,
 * and serializeVariables writes nothing since no variables are declared.
 */
package app.graphql

import app.graphql.adapters.StoreConfigAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.Query2
import app.graphql.api.ResponseAdapter

public class GetOrderEditablePeriodQuery : Query2 {
  public override fun document(): String = QUERY_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): ResponseAdapter = Adapters.obj(StoreConfigAdapter, false) as ResponseAdapter

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Instances carry no state, so equality is by class alone, matched by a class-based hashCode.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_NAME: String = "getOrderEditablePeriod"

    public val QUERY_DOCUMENT: String = "query getOrderEditablePeriod { storeConfig { order_editable_period } }"

    public val OPERATION_ID: String = "c3565f0295e10aa52de1fac23d0d253dca3f6405ed068432768b39bcb6c006e5"
  }
}
