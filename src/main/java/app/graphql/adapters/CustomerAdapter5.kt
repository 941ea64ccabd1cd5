/*
 * Parses a customer's orders-by-status response in two levels. The outer adapter reads customer
 * through the nested CustomerOrders adapter. CustomerOrders reads orders through ItemListAdapter
 * into an OrderItemList. Each level keeps its one field nullable and wraps it in its own result
 * type, so a missing customer or missing orders ends as null instead of an error.
 */
package app.graphql.adapters

import app.graphql.Customer
import app.graphql.CustomerOrdersByStatusData
import app.graphql.OrderItemList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** customer { orders(...) { items { id status_code number ... } } }. */
object CustomerAdapter5 : Adapter<CustomerOrdersByStatusData> {
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrdersByStatusData {
        var customer: Customer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // customer is read unbuffered through the nested adapter below, and a JSON null is
                // allowed.
                0 -> customer = CustomerOrders.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // CustomerOrdersByStatusData takes the Customer positionally, even though it names the
        // property customerOrders.
        return CustomerOrdersByStatusData(customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrdersByStatusData) {
        writer.name("customer")
        // Because the data class stores the customer as customerOrders, that property is what gets
        // written under customer.
        CustomerOrders.obj(false).nullable().toJson(writer, customScalarAdapters, value.customerOrders)
    }

    /** customer { orders { items { ... } } }, each order read by [OrderSummaryAdapter] through [ItemListAdapter]. */
    object CustomerOrders : Adapter<Customer> {
        val RESPONSE_NAMES = listOf("orders")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
            var orders: OrderItemList? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // orders is read unbuffered by ItemListAdapter and may be null or absent.
                    0 -> orders = ItemListAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A customer object without orders yields Customer(null).
            return Customer(orders)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
            writer.name("orders")
            ItemListAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.orders)
        }
    }
}
