package app.cart.sync

import app.store.location.CartResultModel
import com.app.ui.models.Cart
import io.reactivex.rxjava3.functions.Function

/** The loaded cart as the cart screen's [Cart], with the delivery-days and limited-stock settings read when the load started. */
class CartMapper(
    private val electronicsDeliveryDays: Int,
    private val limitedQuantityThreshold: Int,
    private val limitedQuantityText: String,
) : Function<Any, Cart> {
    override fun apply(data: Any): Cart =
        Cart.map(data as CartResultModel, electronicsDeliveryDays, limitedQuantityThreshold, limitedQuantityText)
}
