/*
 * Turns a carousel product action into a call on the model's callback, with kind choosing a
 * product click, an add to cart, or a quantity change. Quantity changes first log an add-to-cart
 * event with the new quantity.
 */
package app.dispatch

import com.app.core.epoxy.PreviouslyBoughtItemsCarouselEpoxyModel
import com.app.ui.models.product.AppProduct

class ProductActionHandler(
    @JvmField val model: PreviouslyBoughtItemsCarouselEpoxyModel,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The input must be an AppProduct. Kinds other than 0, 1 and 2 take the previousQuantity path,
     * and every branch returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val product = o as AppProduct
        return when (kind) {
            0 -> {
                model.callback.onProductClicked(product)
                Unit
            }
            1 -> {
                model.callback.onAddToCartClicked(product)
                Unit
            }
            2 -> {
                val nextQuantity = product.nextQuantity
                model.logEventAddingToCart(product, nextQuantity)
                model.callback.onQuantityChanged(product, product.nextQuantity)
                Unit
            }
            else -> {
                val previousQuantity = product.previousQuantity
                model.logEventAddingToCart(product, previousQuantity)
                model.callback.onQuantityChanged(product, product.previousQuantity)
                Unit
            }
        }
    }
}
