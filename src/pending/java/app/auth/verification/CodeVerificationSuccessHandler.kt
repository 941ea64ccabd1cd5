package app.auth.verification

import com.app.core.states.GenericEvent

/**
 * Wraps the Boolean result in an OnLoadingSuccess event for the view model.
 */
class CodeVerificationSuccessHandler(private val viewModel: OtpVerificationViewModel) : Le.c_2<Boolean> {
    override fun a(value: Boolean) {
        viewModel.handleEvent(GenericEvent.OnLoadingSuccess(value))
    }
}
