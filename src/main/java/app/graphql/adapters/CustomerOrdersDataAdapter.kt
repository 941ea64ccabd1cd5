/*
 * Maps FetchCustomerOrdersQuery.Data to and from JSON. The customer object is passed to
 * OrdersAdapter, which yields CustomerOrders2.
 */
package app.graphql.adapters

import app.graphql.CustomerOrders2
import app.graphql.FetchCustomerOrdersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** customer { orders(...) { items { ... } page_info { ... } total_count } }, the customer read by [OrdersAdapter]. */
object CustomerOrdersDataAdapter : Adapter<FetchCustomerOrdersQuery.Data> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchCustomerOrdersQuery.Data {
        var customer: CustomerOrders2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike most adapters here, the customer is not wrapped in nullable.
                0 -> customer = OrdersAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If customer never appeared, !! throws NullPointerException, so a response without a
        // customer fails to parse.
        return FetchCustomerOrdersQuery.Data(customer!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchCustomerOrdersQuery.Data) {
        writer.name("customer")
        // The customer is written with the same unbuffered OrdersAdapter wrapper used for reading.
        OrdersAdapter.obj(false).toJson(writer, customScalarAdapters, value.customer)
    }
}
