/*
 * Turns one callback object into one of five view-model reactions, chosen by the index fixed at
 * construction. Each branch casts the incoming value to the type it expects, so a value of the
 * wrong type throws ClassCastException.
 */
package app.orderconfirmation

import androidx.lifecycle.viewModelScope
import app.error.ErrorInfo
import app.navigation.DefaultValueProvider
import app.orders.ErrorMessage
import app.orders.Success
import com.app.core.models.AppOrderDetails
import kotlinx.coroutines.launch

class OrderConfirmationCallback(private val viewModel: OrderConfirmationViewModel, private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when(index) {
            0 -> {
                val success = value as Success
                viewModel.setState { success }
                return Unit
            }
            1 -> {
                val error = value as ErrorInfo
                // The error value is not used here, and a fixed DefaultValueProvider is passed to
                // performAction instead.
                val noArgs = DefaultValueProvider(25)
                viewModel.performAction(noArgs)
                return Unit
            }
            // Indexes 2 and 3 differ only in the analytics action index that is passed along with
            // the order.
            2 -> {
                val order = value as AppOrderDetails
                val action = OrderConfirmationAnalyticsAction(viewModel, 1)
                viewModel.fetchOrderDetails(order, action)
                return Unit
            }
            3 -> {
                val order = value as AppOrderDetails
                val action = OrderConfirmationAnalyticsAction(viewModel, 0)
                viewModel.fetchOrderDetails(order, action)
                return Unit
            }
            else -> {
                val error = value as ErrorInfo
                // A null message becomes an empty string, and the effect is posted from a
                // coroutine on the view model's dispatcher rather than synchronously.
                val raw = error.message ?: ""
                val pending = ErrorMessage(raw)
                val scope = viewModel.viewModelScope
                scope.launch(viewModel.dispatcher) {
                    viewModel.postEffect(pending)
                }
                return Unit
            }
        }
    }
}
