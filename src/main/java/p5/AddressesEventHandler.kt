/*
 * Forwards an ErrorInfo to the view model as an address event: handler id 0 reports a failed
 * delete, every other id a failed load, and the call always returns Unit.
 */
package p5

import app.error.ErrorInfo
import com.app.features.addresses.AddressesEvent
import com.app.features.addresses.AddressesViewModel

class AddressesEventHandler(
    val viewModel: AddressesViewModel,
    val handlerId: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val error = value as ErrorInfo
        when (handlerId) {
            0 -> {
                viewModel.event(AddressesEvent.OnDeleteAddressFailed(error))
            }

            else -> {
                viewModel.event(AddressesEvent.OnLoadingFailed(error))
            }
        }
        return Unit
    }
}
