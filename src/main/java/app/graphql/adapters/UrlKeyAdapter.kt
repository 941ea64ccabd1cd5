/*
 * Maps CartItemUrlKey to and from an object with one "url_key" string that may be null or absent.
 */
package app.graphql.adapters

import app.graphql.CartItemUrlKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlKeyAdapter : Adapter<CartItemUrlKey> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemUrlKey {
        var urlKey: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // NullableStringAdapter turns JSON null into a Kotlin null, and a missing key also
                // leaves urlKey null, so no field here is required.
                0 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartItemUrlKey(
            urlKey = urlKey
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItemUrlKey) {
        // The key is always written, as JSON null when urlKey is null.
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
    }

    val RESPONSE_KEYS = listOf("url_key")
}
