package app.cart.actions

import app.error.ErrorInfo
import com.app.features.cart.CartEvent
import com.app.features.cart.CartViewModel

/** Reports a loading error to the cart view model as an [CartEvent.OnLoadingFailed] event. */
class CartFailureForwarder(
    val target: CartViewModel,
    val kind: Int,
) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {
        // Each error becomes one OnLoadingFailed event on the view model, passed without
        // filtering.
        target.handleEvent(CartEvent.OnLoadingFailed(error))
    }
}
