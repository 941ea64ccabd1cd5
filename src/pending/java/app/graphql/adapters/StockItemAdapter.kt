package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.StockProductData
import d4.d_2
import d4.e_2
import shop.input.StockStatus

object StockItemAdapter : a_2<StockProductData> {

    /**
     * The position in this list is the branch number in x: sku is 0, only_x_left_in_stock is 1 and
     * stock_status is 2. Reorder the list and the branches together.
     */
    val RESPONSE_NAMES =
        listOf("sku", "only_x_left_in_stock", "stock_status")

    override fun x(
        reader: d_2,
        customScalarAdapters: k_2
    ): StockProductData {
        var sku: String? = null
        var onlyXLeft: Double? = null
        var stockStatus: StockStatus? = null

        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> sku = c_2.a.x(
                    reader,
                    customScalarAdapters
                )

                1 -> onlyXLeft = c_2.g.x(
                    reader,
                    customScalarAdapters
                )

                // Unknown raw values map to UNKNOWN__
                2 -> stockStatus = StockStatus.Companion.safeValueOf(reader.q()!!)

                else -> break@loop
            }
        }

        // sku and stockStatus must have been read, or !! throws NullPointerException.
        // only_x_left_in_stock may stay null.
        return StockProductData(sku!!, onlyXLeft, stockStatus!!)
    }

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: StockProductData
    ) {
        writer.name("sku")
        c_2.a.F(writer, customScalarAdapters, value.sku)
        writer.name("only_x_left_in_stock")
        c_2.g.F(writer, customScalarAdapters, value.onlyXLeftInStock)
        writer.name("stock_status")
        writer.value(value.stockStatus.rawValue)
    }
}
