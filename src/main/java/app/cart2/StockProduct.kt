/*
 * Holds a product's stock state. toString prints it as Product1 with snake_case labels.
 */
package app.cart2

import shop.input.StockStatus

data class StockProduct(
  val sku: String,
  val onlyXLeftInStock: Double?,
  val stockStatus: StockStatus,
) {
  override fun toString(): String =
    "Product1(sku=$sku, only_x_left_in_stock=$onlyXLeftInStock, stock_status=$stockStatus)"
}
