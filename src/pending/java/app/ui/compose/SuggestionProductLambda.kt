/*
 * Routes a product event from the suggestions carousel to the epoxy model's callback, with kind
 * choosing the route. Kind 0 reports a click and 1 a product action; 2 and every other value
 * report a quantity change to the next or previous quantity, logged through logEventAddingToCart
 * before the callback runs.
 */
package app.ui.compose

import com.app.features.substitution.epoxy.SuggestionsProductsCarouselEpoxyModel
import com.app.ui.models.product.AppProduct

class SuggestionProductLambda(@JvmField val epoxyModel: SuggestionsProductsCarouselEpoxyModel, @JvmField val kind: Int) : Function1<AppProduct, Unit> {

    override fun invoke(product: AppProduct) {
        when (kind) {
            0 -> {
                epoxyModel.callback.onProductClick(product)
            }
            1 -> {
                epoxyModel.callback.onProductAction(product)
            }
            2 -> {
                val nextQuantity = product.nextQuantity
                epoxyModel.logEventAddingToCart(product, nextQuantity)
                epoxyModel.callback.onQuantityChange(product, product.nextQuantity)
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here.
                val previousQuantity = product.previousQuantity
                epoxyModel.logEventAddingToCart(product, previousQuantity)
                epoxyModel.callback.onQuantityChange(product, product.previousQuantity)
            }
        }
    }
}
