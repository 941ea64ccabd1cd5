/*
 * Reads and writes the optional url_key string of a product as ProductUrlKey.
 */
package app.graphql.adapters

import app.graphql.ProductUrlKey
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object UrlKeyAdapter2 : Adapter<ProductUrlKey> {
    private val RESPONSE_NAMES: List<String> = listOf("url_key")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductUrlKey {
        var urlKey: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts JSON null, so url_key may be null as well as
                // absent.
                0 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without !!, both a missing field and a null value build a ProductUrlKey with urlKey
        // null.
        return ProductUrlKey(
            urlKey = urlKey
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductUrlKey) {
        writer.name("url_key")
        // A null urlKey is written back as JSON null under url_key.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
    }
}
