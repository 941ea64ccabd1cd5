package app.cart2

import shop.input.StockStatus

object BundleProductAdapter : Z3.a_2<ProductDetails> {
    val RESPONSE_NAMES =
        listOf("__typename", "sku", "stock_status", "url_key", "only_x_left_in_stock")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: ProductDetails) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        writer.name("sku")
        Z3.c_2.a.F(writer, customScalarAdapters, value.sku)
        writer.name("stock_status")
        // Written as its raw string, and x maps strings it does not know back to UNKNOWN__.
        writer.value(value.stockStatus.rawValue)
        writer.name("url_key")
        Z3.c_2.a.F(writer, customScalarAdapters, value.urlKey)
        writer.name("only_x_left_in_stock")
        Z3.c_2.g.F(writer, customScalarAdapters, value.onlyXLeftInStock)
        // Bundle fragment fields follow the scalar fields and appear only when the value carries
        // them.
        value.onBundleProduct?.also {
            BundleSalableStockAdapter2.writeTo(writer, customScalarAdapters, it)
        }
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ProductDetails {
        var typename: String? = null
        var sku: String? = null
        var stockStatus: StockStatus? = null
        var urlKey: String? = null
        var onlyXLeftInStock: Double? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> Z3.c_2.a.x(reader, customScalarAdapters).also { typename = it }
                1 -> Z3.c_2.a.x(reader, customScalarAdapters).also { sku = it }
                // Unmatched raw values become UNKNOWN__, but a null stock_status throws at the !!.
                2 -> reader.q()!!.let { rawValue ->
                        StockStatus.values().find { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__ 
                }.also { stockStatus = it }
                3 -> Z3.c_2.a.x(reader, customScalarAdapters).also { urlKey = it }
                4 -> Z3.c_2.g.x(reader, customScalarAdapters).also { onlyXLeftInStock = it }
                else -> break
            }
        }
        check(typename != null) {
            "__typename was not found"
        }
        // Stays null for any typename that does not match BundleProduct.
        var onBundleProduct: BundleProduct? = null
        // Fragment fields are read again from the start only when the type matches
        if (a.a_2.m(a.a_2.I("BundleProduct"), customScalarAdapters.a.g(), typename!!, customScalarAdapters.a)) {
            reader.N0()
            onBundleProduct = BundleSalableStockAdapter2.readFrom(reader, customScalarAdapters)
        }
        // sku, stockStatus and urlKey must be present, while onlyXLeftInStock and onBundleProduct
        // may be null.
        return ProductDetails(typename!!, sku!!, stockStatus!!, urlKey!!, onlyXLeftInStock, onBundleProduct)
    }
}
