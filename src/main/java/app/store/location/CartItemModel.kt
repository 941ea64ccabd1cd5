package app.store.location

import app.product.model.BundleOption2
import shop.input.StockStatus

/** A cart line as the cart API returns it; bundle lines carry their options' stock. */
interface CartItemModel {
    val cartItemId: String
    val sku: String
    val leftInStock: Float
    val quantity: Float
    val stockStatus: StockStatus
    val key: String
    val selectedBundleOptions: List<*>?
    val urlKey: String
    val bundleOptions: List<BundleOption2>? get() = null
}
