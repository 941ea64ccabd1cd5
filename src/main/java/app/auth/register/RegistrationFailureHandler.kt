/*
 * Turns a one-argument function call into a registration failure event: the argument is cast to
 * ErrorInfo, sent to RegisterViewModel.handleEvent as OnRegistrationFailed, and Unit is returned.
 */
package app.auth.register

import app.error.ErrorInfo
import com.app.features.auth.register.RegisterViewModel
import com.app.features.auth.register.RegistrationEvent

/** Forwards a registration error to [viewModel] as [RegistrationEvent.OnRegistrationFailed]. */
class RegistrationFailureHandler(
    @JvmField val viewModel: RegisterViewModel,
    @JvmField val id: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any argument that is not an ErrorInfo, null included, makes this cast throw
        // ClassCastException before any event is sent.
        val error = p1 as ErrorInfo
        return when (id) {
            0 -> {
                viewModel.handleEvent(RegistrationEvent.OnRegistrationFailed(error))
                Unit
            }
            else -> {
                viewModel.handleEvent(RegistrationEvent.OnRegistrationFailed(error))
                Unit
            }
        }
    }
}
