/*
 * Reads an order details object by first pulling out its __typename and then parsing the same
 * object again as an order details fragment with OrderAdapter2. toJson writes __typename and then
 * lets OrderAdapter2 add the fragment's fields into the same object.
 */
package app.graphql.adapters

import app.cart2.OrderAdapter2
import app.graphql.OrderDetailsItem
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object OrderAdapter5 : Adapter<OrderDetailsItem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetailsItem {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind moves the reader back to the first field of the object so that OrderAdapter2 sees
        // every field. This needs a reader that can replay the object, such as one given by a
        // buffered obj wrapper.
        reader.rewind()
        val orderDetailsFragment = OrderAdapter2.fromJson(reader, customScalarAdapters)
        // typeName!! throws if no __typename was present.
        return OrderDetailsItem(
            __typename = typeName!!,
            orderDetailsFragment = orderDetailsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetailsItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OrderAdapter2.toJson(writer, customScalarAdapters, value.orderDetailsFragment)
    }
}
