/*
 * Holds a product's stock and bundle details, where only onlyXLeftInStock and onBundleProduct may
 * be null. toString prints it under the name Product with snake_case labels.
 */
package app.cart2

import shop.input.StockStatus

data class ProductDetails(
  val typename: String,
  val sku: String,
  val stockStatus: StockStatus,
  val urlKey: String,
  val onlyXLeftInStock: Double?,
  val onBundleProduct: BundleProduct?,
) {
  override fun toString(): String =
    "Product(__typename=$typename, sku=$sku, stock_status=$stockStatus, url_key=$urlKey, " +
      "only_x_left_in_stock=$onlyXLeftInStock, onBundleProduct=$onBundleProduct)"
}
