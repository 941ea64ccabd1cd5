package app.cart

import shop.input.StockStatus
import app.store.location.CartItemModel

/**
 * Because selectedBundleOptions has a default, urlKey must be passed by name when that is omitted.
 */
data class Item(
  override val cartItemId: String,
  override val sku: String,
  override val leftInStock: Float,
  override val quantity: Float,
  override val stockStatus: StockStatus,
  override val key: String,
  override val selectedBundleOptions: List<Any>? = null,
  override val urlKey: String
) : CartItemModel
