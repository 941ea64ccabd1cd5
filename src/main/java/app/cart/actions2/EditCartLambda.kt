/*
 * Handles results sent back to an EditCartViewModel, and each instance serves a single case chosen
 * by caseId. The error cases 0 and 2 replace the state with an ErrorState. Case 1 builds a
 * SuccessState from an items and payment-summary pair. Case 3 swaps a new payment summary into an
 * existing SuccessState. Any other caseId calls noData and sends an error-message effect. The
 * argument is cast without checks, so a value of the wrong type throws ClassCastException.
 */
package app.cart.actions2

import androidx.lifecycle.viewModelScope
import com.app.core.models.AppSubstitutionPaymentSummary
import app.error.ErrorInfo
import kotlinx.coroutines.launch
import app.collections.view.CollectionMarker

/**
 * Bundles the target view model with the case number, so one callback type can serve each result
 * kind.
 */
class EditCartLambda(
    val viewModel: EditCartViewModel,
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (caseId) {
            0 -> {
                val error = o as ErrorInfo
                val value = viewModel.currentState.value
                viewModel.stateHolder.value = (ErrorState(error))
            }
            1 -> {
                // A null pair is ignored and the state stays as it is.
                val outData = o as Pair<*, *>?
                if (outData != null) {
                    val value = viewModel.currentState.value
                    val items = outData.first as CollectionMarker<*>
                    val showReceiveFreely = outData.second as AppSubstitutionPaymentSummary
                    // The new state starts with btnLoading false and no product, and it reuses the
                    // view model's edit-time flow.
                    viewModel.stateHolder.value = SuccessState(
                        items,
                        viewModel.cartItemInfo.editTimeRemaining,
                        false,
                        showReceiveFreely,
                        null
                    )
                }
            }
            2 -> {
                val error = o as ErrorInfo
                val value = viewModel.currentState.value
                viewModel.stateHolder.value = (ErrorState(error))
            }
            3 -> {
                val summary = o as AppSubstitutionPaymentSummary?
                if (summary != null) {
                    // Retries until the new summary is swapped in without losing a concurrent update.
                    while (true) {
                        val oldValue = viewModel.stateHolder.value
                        // Any state other than SuccessState is written back unchanged, so an error
                        // state stays in place.
                        val newValue = if (oldValue is SuccessState) {
                            oldValue.copy(paymentSummary = summary)
                        } else {
                            oldValue
                        }
                        // If another writer changed the value after it was read, the swap fails
                        // and the loop reads the value again.
                        if (viewModel.stateHolder.compareAndSet(oldValue, newValue)) break
                    }
                }
            }
            else -> {
                val error = o as ErrorInfo
                viewModel.noData()
                // A null message becomes an empty string.
                val event = ErrorMessageEvent(error.message ?: "")
                // The effect is sent in a coroutine on the view model's IO dispatcher, so invoke
                // can return before the effect is delivered.
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                    viewModel.sendEffect(event)
                }
            }
        }
    }
}
