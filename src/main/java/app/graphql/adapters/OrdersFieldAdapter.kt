/*
 * Decodes and encodes the "orders" array of a PlaceOrder, each element read by OrderNumberAdapter2
 * and allowed to be null.
 */
package app.graphql.adapters
import app.graphql.Order2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Order2 as OrderNumber
import app.graphql.PlaceOrder
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrdersFieldAdapter : Adapter<PlaceOrder> {
    val names = listOf("orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceOrder {
        var orders: List<OrderNumber?>? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    // Unlike ItemsFieldAdapter, the list itself is not wrapped in nullable(), so
                    // only the entries may be null.
                    orders = OrderNumberAdapter2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // orders!! throws NullPointerException when the response has no orders key.
        return PlaceOrder(
            orders!! as ArrayList<*>,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceOrder) {
        writer.name("orders")
        // value.orders is cast to List<Order2?> to match the adapter's element type.
        OrderNumberAdapter2.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.orders as List<Order2?>))
    }
}
