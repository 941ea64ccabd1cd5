package app.cart2

import app.adapter.TypeAdapter
import shop.input.StockStatus

object StockStatusAdapter2 : Z3.a_2<ProductStock> {
    /**
     * "only_x_left_in_stock" is stored as onlyXLeftInStock. Branch indexes follow this order.
     */
    val keys = listOf("only_x_left_in_stock", "stock_status")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: ProductStock) {
        writer.name("only_x_left_in_stock")
        Z3.c_2.g.F(writer, customScalarAdapters, value.onlyXLeftInStock)
        writer.name("stock_status")
        // stockStatus is written through the same wrapper around TypeAdapter.stockStatusAdapter
        // that reads it.
        Z3.c_2.b(TypeAdapter.stockStatusAdapter).F(writer, customScalarAdapters, value.stockStatus)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ProductStock {
        var onlyXLeftInStock: kotlin.Double? = null
        var stockStatus: StockStatus? = null
        while (true) {
            when (reader.L0(keys)) {
                0 -> onlyXLeftInStock = Z3.c_2.g.x(reader, customScalarAdapters)
                1 -> stockStatus = Z3.c_2.b(TypeAdapter.stockStatusAdapter).x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields may be null when their keys are absent.
        return ProductStock(
            onlyXLeftInStock = onlyXLeftInStock,
            stockStatus = stockStatus
        )
    }
}
