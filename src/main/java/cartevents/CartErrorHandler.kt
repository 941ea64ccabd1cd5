package cartevents

import app.common.ProductAvailabilityChecker
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.functions.Action

/**
 * Kind 5: a quantity request for [product] ended, with its answer or an error. The product's line
 * is no longer marked as updating, so its next quantity change is sent again.
 */
class CartErrorHandler(val kind: Int, val controller: ProductAvailabilityChecker, val product: AppProduct) : Action {
    override fun run() {
        controller.cache[product.key]?.let { controller.cache[product.key] = it.copy(first = false) }
    }
}
