/*
 * Rx consumer that forwards an emitted Boolean to the view model as an OnLoadingSuccess event.
 */
package app.auth.verification

import com.app.core.states.GenericEvent

class CodeVerificationSuccessHandler(private val viewModel: OtpVerificationViewModel) : io.reactivex.rxjava3.functions.Consumer<Boolean> {
    override fun accept(value: Boolean) {
        viewModel.handleEvent(GenericEvent.OnLoadingSuccess(value))
    }
}
