package app.cart2

import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

/**
 * This adapter does not implement a_2, so callers invoke fromJson and toJson directly.
 */
object ConfiguredVariantAdapter {
    val KEYS = listOf("configured_variant")
    fun fromJson(reader: d_2, customScalarAdapters: k_2): ConfigurableCartItem {
        var configuredVariant: ConfigurableCartItem.ConfiguredVariant? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> configuredVariant = c_2.c(ConfiguredVariantDataAdapter, true).x(reader, customScalarAdapters)
                else -> break
            }
        }
        // configured_variant is required, and if it is absent the !! throws NullPointerException.
        return ConfigurableCartItem(
            configuredVariant = configuredVariant!!
        )
    }

    fun toJson(writer: e_2, customScalarAdapters: k_2, value: ConfigurableCartItem) {
        writer.name("configured_variant")
        c_2.c(ConfiguredVariantDataAdapter, true).F(writer, customScalarAdapters, value.configuredVariant)
    }
}
