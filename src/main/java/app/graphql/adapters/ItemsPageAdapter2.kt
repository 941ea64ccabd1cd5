/*
 * Converts Orders, one page of results, to and from JSON with three required fields: "items", a
 * list of order objects that may contain nulls, "page_info" and "total_count". Each order entry
 * goes through OrderAdapter2 and the page info goes through PageInfoAdapter2, with the same field
 * order for reading and writing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.OrderItem3
import app.graphql.Orders
import app.graphql.PageNumberInfo

object ItemsPageAdapter2 : Adapter<Orders> {
  val RESPONSE_NAMES = listOf("items", "page_info", "total_count")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Orders {
    var items: kotlin.collections.List<OrderItem3?>? = null
    var pageInfo: PageNumberInfo? = null
    var totalCount: kotlin.Int? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable() sits inside list(), so single entries may be null but the list itself must be
        // present.
        0 -> items =
            OrderAdapter2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PageInfoAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three fields is missing, its !! throws. The parsed list is copied into an
    // ArrayList before it is stored.
    return Orders(ArrayList(items!!), pageInfo!!, totalCount!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Orders,
  ) {
    writer.name("items")
    OrderAdapter2.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.items as List<OrderItem3?>))

    writer.name("page_info")
    PageInfoAdapter2.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("total_count")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
