/*
 * Converts CustomerOrders to and from an object whose single "orders" field is a required
 * OrderItems object. That object is handled by ItemsAdapter5 under the local alias ItemsAdapter.
 */
package app.graphql.adapters

import app.graphql.CustomerOrders
import app.graphql.OrderItems
import app.graphql.adapters.ItemsAdapter5 as ItemsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OrdersDataAdapter : Adapter<CustomerOrders> {

    val RESPONSE_KEYS = listOf("orders")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrders) {
        writer.name("orders")
        // There is no nullable() wrapper, so value.orders is always written as an object, and a
        // JSON null would fail when reading.
        ItemsAdapter.obj().toJson(writer, customScalarAdapters, value.orders)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerOrders {
        var ordersData: OrderItems? = null
        while (true) {
            val __typename = reader.selectName(RESPONSE_KEYS)
            when (__typename) {
                0 -> ordersData =
                    ItemsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ordersData!! throws when "orders" is missing.
        return CustomerOrders(orders = ordersData!!)
    }
}
