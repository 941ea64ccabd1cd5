/*
 * Carries a cart line's id, SKU, stock figures, quantity and bundle options as a CartItemModel.
 * Stock and quantity are Floats.
 */
package app.cart

import app.store.location.CartItemModel
import shop.input.StockStatus

data class Item(
    override val cartItemId: String,
    override val sku: String,
    override val leftInStock: Float,
    override val quantity: Float,
    override val stockStatus: StockStatus,
    override val key: String,
    override val selectedBundleOptions: List<Any>? = null,
    override val urlKey: String,
) : CartItemModel
