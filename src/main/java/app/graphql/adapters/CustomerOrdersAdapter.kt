/*
 * Maps an object with a single "orders" array to CustomerOrdersByMerchantReference and back, with
 * OrderAdapter handling each order object. The array itself must be present, while single entries
 * inside it may be null.
 */
package app.graphql.adapters
import app.graphql.RateOrder

import app.graphql.CustomerOrdersByMerchantReference
import app.graphql.Order
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerOrdersAdapter : Adapter<CustomerOrdersByMerchantReference> {

    val RESPONSE_KEYS = listOf("orders")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerOrdersByMerchantReference
    ) {
        writer.name("orders")
        // The list is written as a non-null array, and each null entry becomes JSON null.
        OrderAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, (value.orders as List<RateOrder?>))
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerOrdersByMerchantReference {
        var orderList: List<RateOrder?>? = null

        while (true) {
            val __typename = reader.selectName(RESPONSE_KEYS)
            when (__typename) {
                0 -> orderList = OrderAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // orderList!! throws when "orders" never appeared; otherwise the result is copied into a
        // new ArrayList before construction.
        return CustomerOrdersByMerchantReference(ArrayList(orderList!!))
    }
}
