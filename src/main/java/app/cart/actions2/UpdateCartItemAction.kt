/*
 * Sends one cart item update after a short pause and clears the product's pending-job entry once
 * that update finishes.
 */
package app.cart.actions2

import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.cart4.BaseViewModel.Companion.launchWithDefaults
import app.cart.actions2.EditCartLambda as EditCartCallback

class UpdateCartItemAction(
    val owner: EditCartViewModel,
    val product: AppProduct.CartProduct,
    val quantity: Float,
    val cartId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the calling coroutine during these 200 ms means no
        // update is launched.
        delay(200)

        owner.launchWithDefaults(
            owner.productRepository.updateCartItem(
                product.substitutionItemId,
                quantity,
                product.note,
                cartId
            ),
            EditCartCallback(owner, 3),
            EditCartCallback(owner, 4)
        ).join()

        // join makes this wait for the update job, so the key stays in pendingJobs while the
        // request is running.
        owner.pendingJobs.remove(product.key)
    }
}
