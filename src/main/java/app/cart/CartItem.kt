package app.cart

import app.product.model.ProductDetails
import cartmodel.CartBundleOption

/** One cart line as the cart screen maps it; configurableProduct is the chosen variant, if any. */
data class CartItem(
    val id: String,
    val comment: String?,
    val prices: Prices,
    val product: ProductDetails,
    val configurableProduct: ProductDetails?,
    val selectedBundleOptions: List<CartBundleOption>?,
    val key: String,
    val quantity: Float
)
