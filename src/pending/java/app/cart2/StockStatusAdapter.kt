package app.cart2

import shop.input.StockStatus

object StockStatusAdapter : Z3.a_2<ProductStockInfo> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: ProductStockInfo) {
        writer.name("sku")
        Z3.c_2.a.F(writer, customScalarAdapters, value.sku)
        writer.name("only_x_left_in_stock")
        Z3.c_2.g.F(writer, customScalarAdapters, value.onlyXLeftInStock)
        writer.name("stock_status")
        // Writes the raw string, so a status read as UNKNOWN__ is written as UNKNOWN__'s rawValue,
        // not the string originally received.
        writer.value(value.stockStatus.rawValue)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ProductStockInfo {
        var sku: String? = null
        var onlyXLeftInStock: Double? = null
        var stockStatus: StockStatus? = null

        while (true) {
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> sku = Z3.c_2.a.x(reader, customScalarAdapters)
                1 -> onlyXLeftInStock = Z3.c_2.g.x(reader, customScalarAdapters)
                2 -> {
                    // A null stock_status throws here.
                    val rawValue = reader.q()!!
                    // Unrecognised raw values map to UNKNOWN__ rather than failing. The lookup
                    // scans values() on each call.
                    stockStatus = StockStatus.values().firstOrNull { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // sku and stock_status are required, while onlyXLeftInStock may stay null.
        return ProductStockInfo(
            sku = sku!!,
            onlyXLeftInStock = onlyXLeftInStock,
            stockStatus = stockStatus!!
        )
    }

    val RESPONSE_FIELDS = listOf("sku", "only_x_left_in_stock", "stock_status")
}
