package app.shared

import app.common.ProductAvailabilityChecker
import io.reactivex.rxjava3.functions.Consumer

/** Kind 28: an error on a product's quantity stream, logged through the cart's logger. */
class CartFlowFunction(val cartStore: ProductAvailabilityChecker, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        cartStore.configStore.logger.logException(error)
    }
}
