package app.cart.sync

import com.app.ui.models.product.AppProduct

fun interface CartTotalsCalculator {
    fun isTotalAllowed(items: List<*>, product: AppProduct.CartProduct, quantity: Float): Boolean
}
