/*
 * Converts between a JSON object with one optional "acceptIframeUrl" string and a CustomerCart.
 * fromJson reads until the object ends, and toJson writes the field's name and value into an
 * object its caller has already opened.
 */
package app.graphql.adapters

import app.graphql.CustomerCart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AcceptIframeUrlAdapter : Adapter<CustomerCart> {
    val RESPONSE_NAMES = listOf("acceptIframeUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCart {
        var acceptIframeUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing key and a JSON null both leave acceptIframeUrl null, so the cart is
                // still built.
                0 -> acceptIframeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerCart(
            acceptIframeUrl = acceptIframeUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCart) {
        writer.name("acceptIframeUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.acceptIframeUrl)
    }
}
