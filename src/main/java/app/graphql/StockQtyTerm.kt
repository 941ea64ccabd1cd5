/*
 * Holds nullable max and min sale quantities; toString prints snake_case keys.
 */
package app.graphql

data class StockQtyTerm(
    val maxSaleQty: Double?,
    val minSaleQty: Double?,
) {
    override fun toString(): String = "StockQtyTerm(max_sale_qty=$maxSaleQty, min_sale_qty=$minSaleQty)"
}
