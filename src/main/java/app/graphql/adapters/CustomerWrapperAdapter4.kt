/*
 * Reads and writes CustomerWrapper4, an object with one nullable "customer" field whose contents
 * OrdersDataAdapter converts to and from CustomerOrders.
 */
package app.graphql.adapters

import app.graphql.CustomerOrders
import app.graphql.CustomerWrapper4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerWrapperAdapter4 : Adapter<CustomerWrapper4> {

    val RESPONSE_KEYS = listOf("customer")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerWrapper4
    ) {
        writer.name("customer")
        // A null customer is written as JSON null; otherwise obj() opens and closes the nested
        // object around the fields OrdersDataAdapter writes.
        OrdersDataAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerWrapper4 {
        var orderDataData: CustomerOrders? = null

        while (true) {
            // selectName returns 0 only for "customer" and any other result ends the loop, so an
            // object without that field yields CustomerWrapper4(null).
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> orderDataData =
                    OrdersDataAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerWrapper4(orderDataData)
    }
}
