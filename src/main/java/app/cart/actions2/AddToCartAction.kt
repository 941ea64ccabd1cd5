/*
 * Wraps one quantity change for a cart product as a suspend block: the owning view model's total
 * check decides whether the quantity is applied or a TotalExceededEvent is sent.
 */
package app.cart.actions2

import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.CoroutineScope

class AddToCartAction(
    private val owner: EditCartViewModel,
    private val product: AppProduct.CartProduct,
    private val quantity: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.checkTotalAfterUpdate(product, quantity)) {
            owner.applyQuantityChange(product, quantity)
        } else {
            // The total check failed: report it instead of changing the quantity.
            owner.sendEvent(TotalExceededEvent)
        }
    }
}
