/*
 * Wraps the required "customerCart" object of CustomerCartData, whose single acceptIframeUrl field
 * is handled by AcceptIframeUrlAdapter. No buffering is requested, because that adapter reads its
 * object in one pass without rewinding.
 */
package app.graphql.adapters

import app.graphql.CustomerCart
import app.graphql.CustomerCartData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerCartQueryAdapter : Adapter<CustomerCartData> {
    val RESPONSE_NAMES = listOf("customerCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCartData {
        var customerCart: CustomerCart? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerCart = obj(AcceptIframeUrlAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "customerCart" makes the !! throw. An object that is present but has
        // a null acceptIframeUrl still succeeds.
        return CustomerCartData(
            customerCart = customerCart!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCartData) {
        writer.name("customerCart")
        obj(AcceptIframeUrlAdapter).toJson(writer, customScalarAdapters, value.customerCart)
    }
}
