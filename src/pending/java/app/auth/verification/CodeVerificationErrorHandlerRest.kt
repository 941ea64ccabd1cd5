/*
 * Handles a code-verification error callback by casting the argument to ErrorInfo, posting it to
 * stateLiveData, then sending an ERROR Result that carries its message. Kind 2 sends that Result
 * to errorMessage, while kind 3 and every other kind send it to loadingState. An argument that is
 * not an ErrorInfo throws ClassCastException.
 */
package app.auth.verification

import com.app.core.states.GenericEvent
import app.error.ErrorInfo
import app.result.LoadStatus
import result.Result

class CodeVerificationErrorHandlerRest(
    private val vm: OtpVerificationViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        val e = param as ErrorInfo
        when (kind) {
            2 -> {
                vm.stateLiveData.setValue(e)
                val msg = e.message
                vm.errorMessage.setValue(Result(LoadStatus.ERROR, null, msg))
            }

            3 -> {
                vm.stateLiveData.setValue(e)
                val msg = e.message
                vm.loadingState.setValue(Result(LoadStatus.ERROR, null, msg))
            }

            else -> {
                vm.stateLiveData.setValue(e)
                val msg = e.message
                vm.loadingState.setValue(Result(LoadStatus.ERROR, null, msg))
            }
        }
    }
}
