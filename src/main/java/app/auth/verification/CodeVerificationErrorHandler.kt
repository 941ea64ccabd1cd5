/*
 * Routes an ErrorInfo failure to the OTP verification view model in one of two ways fixed by kind:
 * kind 0 stores the error and posts an ERROR Result carrying its message on successEvent, and kind
 * 1 raises OnLoadingFailed. Any other kind throws.
 */
package app.auth.verification

import com.app.core.states.GenericEvent
import app.error.ErrorInfo
import app.result.LoadStatus
import app.result.Result2 as Result

class CodeVerificationErrorHandler(
    private val vm: OtpVerificationViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        val e = param as ErrorInfo
        when (kind) {
            0 -> {
                vm.stateLiveData.setValue(e)
                val msg = e.message
                vm.successEvent.setValue(Result(LoadStatus.ERROR, null, msg))
            }

            1 -> {
                val event = GenericEvent.OnLoadingFailed(e)
                vm.handleEvent(event)
            }

            else -> throw IllegalArgumentException()
        }
    }
}
