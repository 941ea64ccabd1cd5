package app.cart2

import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object BundleSalableStockAdapter {
    val KEYS = listOf("__typename", "bundle_salable_stock", "items")
    fun fromJson(reader: d_2, customScalarAdapters: k_2): BundleProductItem {
        var typename: String? = null
        var bundleSalableStock: Double? = null
        var items: List<BundleProductItem.Item?>? = null
        // The base fields are collected first. typename is required, while stock and items may
        // stay null.
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> typename = c_2.a.x(reader, customScalarAdapters)
                1 -> bundleSalableStock = c_2.g.x(reader, customScalarAdapters)
                2 -> items = c_2.b(c_2.a(c_2.b(c_2.c(BundleItemAdapter, false))))
                    .x(reader, customScalarAdapters)
                else -> break
            }
        }
        // The bundle fragment is read from the same object, so the reader goes back to its start
        reader.N0()
        val bundleProductData = BundleAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if __typename never appeared, even after the
        // fragment is read.
        return BundleProductItem(
            typename = typename!!,
            bundleSalableStock = bundleSalableStock,
            items = items,
            bundleProductData = bundleProductData,
        )
    }

    fun toJson(writer: e_2, customScalarAdapters: k_2, value: BundleProductItem) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)
        writer.name("bundle_salable_stock")
        c_2.g.F(writer, customScalarAdapters, value.bundleSalableStock)
        writer.name("items")
        c_2.b(c_2.a(c_2.b(c_2.c(BundleItemAdapter, false))))
            .F(writer, customScalarAdapters, value.items)
        // The fragment's fields go into the same object after items, matching how fromJson reads
        // the fragment from that object.
        BundleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.bundleProductData
        )
    }

}
