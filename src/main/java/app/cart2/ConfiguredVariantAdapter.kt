/*
 * Maps the configured_variant field to and from ConfigurableCartItem. The variant object itself is
 * read and written by ConfiguredVariantDataAdapter.
 */
package app.cart2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfiguredVariantAdapter {
    val KEYS = listOf("configured_variant")
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigurableCartItem {
        var configuredVariant: ConfiguredVariant? = null
        // The loop ends when selectName finds no further configured_variant name in the object.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> configuredVariant = ConfiguredVariantDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required, so configuredVariant!! throws if it was never read.
        return ConfigurableCartItem(
            configuredVariant = configuredVariant!!
        )
    }

    /**
     * Only a name and value pair is written, into an object that the caller has already opened.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigurableCartItem) {
        writer.name("configured_variant")
        ConfiguredVariantDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.configuredVariant)
    }
}
