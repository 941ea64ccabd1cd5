/*
 * Turns a click on a cart product's quantity control into a requested quantity. It reads the
 * CartProduct from the view's tag, picks the previous or next quantity depending on kind, and
 * calls the callback only when that step is allowed.
 */
package app.cart.listeners

import android.view.View
import com.app.features.cart.views.CartProductView
import com.app.ui.models.product.AppProduct

class ProductQuantityClickListener(
    val productView: CartProductView,
    val callback: (AppProduct.CartProduct, Float) -> Unit,
    val kind: Int // 0 = decrement, anything else = increment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // Decrement
                val product = productView.tag as AppProduct.CartProduct
                // Out-of-stock products never decrement, and a previous quantity of zero or below
                // sends nothing, so the callback never receives 0 from this path.
                if (!product.isOutOfStock) {
                    val previousQuantity = product.previousQuantity
                    if (previousQuantity > 0f) {
                        callback(product, previousQuantity)
                    }
                }
            }
            else -> { // Increment
                val product = productView.tag as AppProduct.CartProduct
                // When canAddMore returns false the click is silently ignored.
                if (product.canAddMore()) {
                    callback(product, product.nextQuantity)
                }
            }
        }
    }
}
