package app.cart2

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * Inline part that CartItemAdapter2 reads when the bundle type check passes. bundle_options is
 * required, but its entries may be null.
 */
object BundleOptionsAdapter : Adapter<OnBundleCartItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBundleCartItem {
        var bundleOptions: List<BundleOption?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the loop ends before bundle_options is read, the !! throws
                // NullPointerException.
                0 -> bundleOptions = Adapters
                    .a(Adapters.b(Adapters.c(OptionAdapter, false)))
                    .fromJson(reader, customScalarAdapters)
                else -> return OnBundleCartItem(
                    bundleOptions = bundleOptions!!
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnBundleCartItem,
    ) {
        writer.name("bundle_options")
        Adapters.a(Adapters.b(Adapters.c(OptionAdapter, false))).toJson(writer, customScalarAdapters, value.bundleOptions)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("bundle_options")
}
