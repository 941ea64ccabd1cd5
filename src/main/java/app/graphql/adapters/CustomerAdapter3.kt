/*
 * Converts CustomerData to and from a JSON object whose single `customer` field is either null or
 * an object handled by ViewedProductsAdapter. obj(false) reads and writes the braces around that
 * nested object without buffering it. nullable() lets JSON null pass through as a null customer.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.RecentlyViewedProductsData as CustomerData
import app.graphql.ViewedProductsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CustomerData] type, mapping `customer` to its [ViewedProductsData] object.
 */
object CustomerAdapter3 : Adapter<CustomerData> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
        writer.name("customer")
        // A null customer is written as JSON null by the nullable() wrapper, not skipped.
        ViewedProductsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var customer: ViewedProductsData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customer = ViewedProductsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing `customer` key is allowed and gives customer = null.
        return CustomerData(customer = customer)
    }
}
