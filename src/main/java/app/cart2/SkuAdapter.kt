/*
 * Converts a configured variant, reduced to its required sku string, between JSON and
 * ConfiguredVariant2.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SkuAdapter : Adapter<ConfiguredVariant2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfiguredVariant2 {
        var sku: String? = null
        while (true) {
            // If the keys run out without "sku", sku!! throws, so the field is required; no other
            // key is matched.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return ConfiguredVariant2(
                    sku = sku!!
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfiguredVariant2,
    ) {
        // StringAdapter is not nullable, which matches the non-null sku.
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("sku")
}
