/*
 * Passes the CartProduct stored in the product view's tag to the callback on every click. The tag
 * must hold an AppProduct.CartProduct, or the cast throws ClassCastException.
 */
package app.cart.listeners

import android.view.View
import com.app.features.cart.views.CartProductView
import com.app.ui.models.product.AppProduct

class ProductClickListener(
    val callback: (AppProduct.CartProduct) -> Unit,
    val productView: CartProductView,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> callback(productView.tag as AppProduct.CartProduct)
            1 -> callback(productView.tag as AppProduct.CartProduct)
            else -> callback(productView.tag as AppProduct.CartProduct)
        }
    }
}
