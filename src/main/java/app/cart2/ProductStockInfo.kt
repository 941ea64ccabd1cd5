/*
 * Stores a product's sku, an optional count of units left and its stock status, with equality and
 * hashing over all three.
 */
package app.cart2

import shop.input.StockStatus

class ProductStockInfo(
  val sku: String,
  val only_x_left_in_stock: Double?,
  val stock_status: StockStatus,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductStockInfo) return false
    if (sku != other.sku) return false
    // Compared as objects, so NaN equals NaN as with Double.equals
    if ((only_x_left_in_stock as Any?) != other.only_x_left_in_stock) return false
    if (stock_status != other.stock_status) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    _hash = 31 * _hash + sku.hashCode()
    // Calling hashCode on the nullable Double already gives 0 when the count is null; a count such
    // as 3.0 instead adds Double's bit-based hash.
    _hash = 31 * _hash + (only_x_left_in_stock.hashCode() ?: 0)
    _hash = 31 * _hash + stock_status.hashCode()
    return _hash
  }

  override fun toString(): String =
      "Product1(sku=$sku, only_x_left_in_stock=$only_x_left_in_stock, stock_status=$stock_status)"
}
