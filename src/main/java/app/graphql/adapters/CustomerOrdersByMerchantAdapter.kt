/*
 * Wraps the customerOrdersByMerhcantReference field: it is read through CustomerOrdersAdapter into
 * CustomerOrdersByMerchantReferenceData and written back under the same name. The JSON name, the
 * RESPONSE_KEYS entry and the name written in toJson must all be spelled identically, or the field
 * is not matched when reading.
 */
package app.graphql.adapters

import app.graphql.CustomerOrdersByMerchantReferenceData
import app.graphql.CustomerOrdersByMerchantReference
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerOrdersByMerchantAdapter : Adapter<CustomerOrdersByMerchantReferenceData> {

    val RESPONSE_KEYS = listOf("customerOrdersByMerhcantReference")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerOrdersByMerchantReferenceData
    ) {
        writer.name("customerOrdersByMerhcantReference")
        CustomerOrdersAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerOrdersByMerhcantReference)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerOrdersByMerchantReferenceData {
        var customerOrdersReference: CustomerOrdersByMerchantReference? = null
        while (true) {
            // Index 0 is the only match. When the field is absent or null the result holds null,
            // and a present object must still contain "orders" for CustomerOrdersAdapter to
            // succeed.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> customerOrdersReference = CustomerOrdersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerOrdersByMerchantReferenceData(customerOrdersByMerhcantReference = customerOrdersReference)
    }
}
