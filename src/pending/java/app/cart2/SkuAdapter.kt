package app.cart2

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * A configured variant carries only its sku, which is required.
 */
object SkuAdapter : Adapter<ConfiguredVariant2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfiguredVariant2 {
        var sku: String? = null
        while (true) {
            // Any name other than sku ends reading. If sku was not seen first, the !! throws
            // NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sku = Adapters.a.fromJson(reader, customScalarAdapters)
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
        writer.name("sku")
        Adapters.a.toJson(writer, customScalarAdapters, value.sku)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("sku")
}
