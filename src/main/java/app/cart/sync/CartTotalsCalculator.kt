package app.cart.sync

import app.common.OrderController
import com.app.ui.models.product.AppProduct

fun interface CartTotalsCalculator {
    fun isTotalAllowed(items: List<*>, product: AppProduct.CartProduct, quantity: Float): Boolean
}

/** An edit may not raise the order's items above the grand total the order was placed with; with no order known, nothing is refused. */
class OrderTotalLimit(private val orders: OrderController) : CartTotalsCalculator {
    override fun isTotalAllowed(items: List<*>, product: AppProduct.CartProduct, quantity: Float): Boolean {
        val placed = orders.details?.orderTotal?.grandTotal ?: return true
        val total = items.filterIsInstance<AppProduct.CartProduct>().sumOf { it.price * if (it.key == product.key) quantity else it.cartQuantity }
        return total <= placed
    }
}
