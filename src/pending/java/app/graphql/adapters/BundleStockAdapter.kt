package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * This class is abstract and has no overrides. Its fromJson and toJson live in the companion and
 * are called on the class name.
 */
abstract class BundleStockAdapter : Adapter<app.graphql.BundleProductItems> {
    companion object {
        val RESPONSE_NAMES = listOf("bundle_salable_stock", "items")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.BundleProductItems {
            var bundleSalableStock: Double? = null
            var items: List<app.graphql.ConfigurableItem?>? = null
            while (true) {
                when (reader.L0(RESPONSE_NAMES)) {
                    // bundleSalableStock is a Double? read through Adapters.g, matching toJson.
                    0 -> bundleSalableStock = Adapters.g.fromJson(reader, customScalarAdapters)
                    1 -> items = Adapters.b(Adapters.a(Adapters.b(Adapters.c(CartOptionsAdapter, false)))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are optional: absent keys leave them null, and no checkNotNull applies.
            return app.graphql.BundleProductItems(
                bundleSalableStock = bundleSalableStock,
                items = items
            )
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: app.graphql.BundleProductItems
        ) {
            writer.name("bundle_salable_stock")
            Adapters.g.toJson(writer, customScalarAdapters, value.bundleSalableStock)
            writer.name("items")
            // Items go through CartOptionsAdapter, so each non-null item needs a "uid" or reading
            // throws.
            Adapters.b(Adapters.a(Adapters.b(Adapters.c(CartOptionsAdapter, false)))).toJson(writer, customScalarAdapters, value.items)
        }
    }
}
