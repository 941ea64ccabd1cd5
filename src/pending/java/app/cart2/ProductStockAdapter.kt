package app.cart2

import shop.input.StockStatus

object ProductStockAdapter : Z3.a_2<StockProduct> {
    val RESPONSE_NAMES =
        listOf("sku", "only_x_left_in_stock", "stock_status")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: StockProduct) {
        writer.name("sku")
        Z3.c_2.a.F(writer, customScalarAdapters, value.sku)
        writer.name("only_x_left_in_stock")
        Z3.c_2.g.F(writer, customScalarAdapters, value.onlyXLeftInStock)
        writer.name("stock_status")
        // Stock status is written as its raw string, the same form that x matches on when reading.
        writer.value(value.stockStatus.rawValue)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): StockProduct {
        var sku: String? = null
        var onlyXLeftInStock: Double? = null
        var stockStatus: StockStatus? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> Z3.c_2.a.x(reader, customScalarAdapters).also { sku = it }
                1 -> Z3.c_2.g.x(reader, customScalarAdapters).also { onlyXLeftInStock = it }
                // An unrecognised status string maps to UNKNOWN__ instead of failing, but a null
                // value still throws at the !!.
                2 -> reader.q()!!.let { rawValue ->
                        StockStatus.values().find { it.rawValue == rawValue } ?: StockStatus.UNKNOWN__ 
                }.also { stockStatus = it }
                else -> break
            }
        }
        // onlyXLeftInStock may stay null, while sku and stockStatus must have been read.
        return StockProduct(sku!!, onlyXLeftInStock, stockStatus!!)
    }
}
