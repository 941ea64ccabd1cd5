/*
 * Maps a JSON object whose items key holds an array of OrderSummary objects, each possibly null,
 * to OrderItemList and back. OrderSummaryAdapter handles each element.
 */
package app.graphql.adapters

import app.graphql.Item as OrderSummary
import app.graphql.OrderItemList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object ItemListAdapter: Adapter<OrderItemList> {
    private val fieldNames = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderItemList {
        var items: List<OrderSummary?>? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    // Elements may be null, but the array itself must be present: the items!!
                    // below throws a NullPointerException when the key is absent.
                    items = Adapters.list(Adapters.nullable(Adapters.obj(OrderSummaryAdapter, false))).fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        return OrderItemList(
            items!! as ArrayList<*>
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderItemList) {
        writer.name("items")
        // Uses the same list, nullable and obj chain as fromJson, so reading and writing handle
        // elements the same way.
        Adapters.list(Adapters.nullable(Adapters.obj(OrderSummaryAdapter, false))).toJson(writer, customScalarAdapters, (value.items as List<OrderSummary?>))
    }
}
