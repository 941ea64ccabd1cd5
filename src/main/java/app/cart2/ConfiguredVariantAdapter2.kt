/*
 * Converts a JSON object that carries a single configured_variant object to OnConfigurableCartItem
 * and back, with SkuAdapter handling the nested object. It reads and writes only the inner fields,
 * so the caller handles the braces.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConfiguredVariantAdapter2 : Adapter<OnConfigurableCartItem> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "configured_variant",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OnConfigurableCartItem {
    var configuredVariant: ConfiguredVariant2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> configuredVariant = SkuAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // configured_variant is required: if the key never appears, the !! throws instead of building
    // an item.
    return OnConfigurableCartItem(
      configured_variant = configuredVariant!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnConfigurableCartItem,
  ) {
    writer.name("configured_variant")
    SkuAdapter.obj().toJson(writer, customScalarAdapters, value.configured_variant)
  }
}
