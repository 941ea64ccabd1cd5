/*
 * Holds a product's sku, its stock status and an optional only-x-left count; toString prints them
 * under the label Product1.
 */
package app.graphql

import shop.input.StockStatus

data class StockProductData(
    val sku: String,
    val onlyXLeftInStock: Double?,
    val stockStatus: StockStatus
) {
    override fun toString(): String =
        "Product1(sku=$sku, only_x_left_in_stock=$onlyXLeftInStock, stock_status=$stockStatus)"
}
