package app.cart4

import androidx.lifecycle.viewModelScope
import app.cart.sync.CartUpdater
import app.error.ErrorInfo
import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Puts [quantity] of [product] in the cart. */
fun CartUpdater.addProduct(product: AppProduct, quantity: Float) = update(product, quantity)

/**
 * Runs [block] on the view model's IO dispatcher and hands its result to [onSuccess]; a failure
 * goes to [onError] as an ErrorInfo carrying its message instead of reaching the scope.
 */
fun <T> BaseViewModel.launchSafe(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (ErrorInfo) -> Unit = {},
): Job = viewModelScope.launch(dispatcher) {
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(ErrorInfo(e.message))
        return@launch
    }
    onSuccess(result)
}
