/*
 * Adapts a carousel model's callback into one product lambda, and the overload number fixed at
 * construction picks the callback method that runs.
 */
package app.navigation

import com.app.features.home.ProductsCarouselEpoxyModel
import com.app.ui.models.product.AppProduct

class ProductCallbackDispatcher(
    @JvmField val model: ProductsCarouselEpoxyModel,
    @JvmField val overload: Int,
) : (AppProduct) -> Unit {
    override fun invoke(product: AppProduct) {
        val overload = overload
        // 0 reports a click, 1 a removal, 2 a change to nextQuantity, and any other value a change
        // to previousQuantity.
        when (overload) {
            0 -> model.callback.onProductClicked(product)
            1 -> model.callback.onProductRemoved(product)
            2 -> model.callback.onQuantityChanged(product, product.nextQuantity)
            else -> model.callback.onQuantityChanged(product, product.previousQuantity)
        }
    }
}
