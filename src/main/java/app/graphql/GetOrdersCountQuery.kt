/*
 * Describes the getOrdersCount query, which has no variables and asks for the customer's orders
 * total_count. Its reply is parsed by the Data2 adapter into CustomerQueryData, imported here as
 * GetOrdersCountData. Because there is no state, any two instances are treated as interchangeable.
 */
package app.graphql

import app.graphql.adapters.GetOrdersCountQuery_ResponseAdapter
import app.graphql.CustomerQueryData as GetOrdersCountData
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class GetOrdersCountQuery : Query<GetOrdersCountData> {
  // Response adapter
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<GetOrdersCountData> = GetOrdersCountQuery_ResponseAdapter.Data2.obj(false) as Adapter<GetOrdersCountData>

  // The operation has no variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  // Operation id
  override fun id(): String = OPERATION_ID

  // Operation document
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "getOrdersCount"

  /**
   * The class is final, so the class check admits only other GetOrdersCountQuery instances, and
   * all of them are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Every instance returns the same hash, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "46335bfd465a642ceb8d231296f063b642c6fd6ac7e70c7b2dc2241de94dcda7"

    public const val QUERY_DOCUMENT: String =
        "query getOrdersCount { customer { orders { total_count } } }"
  }
}
