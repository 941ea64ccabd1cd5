package app.features.filter

import app.error.ErrorInfo
import app.error.MagentoThrowableError
import app.error2.CartErrorCode
import app.login.LoginViewModel
import app.viewmodel.AppBaseViewModel
import com.app.features.auth.login.LoginEvent
import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetViewModel
import com.app.features.filter.Event
import com.app.features.filter.FiltersViewModel

/**
 * One callback class for many call sites: [kind] selects which callback runs,
 * [target] is the object it works on.
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The string argument is not used; this constructor always selects kind 3, the login failure
     * callback.
     */
    constructor(loginViewModel: LoginViewModel, s: String) : this(loginViewModel, 3)

    /**
     * Each kind casts both target and o to the types it expects, so a wrong pairing throws
     * ClassCastException. Kinds 1, 4, 9 and 13 return a value; the rest return Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val errorInfo = o as ErrorInfo
                val failed = Event.OnLoadingFailed(errorInfo)
                (target as FiltersViewModel).handleEvent(failed)
                Unit
            }
            1 -> {
                val intValue = o as Int
                (target as MatchGroupCollection)[intValue]
            }
            3 -> {
                val errorInfo = o as ErrorInfo
                val viewModel: AppBaseViewModel = target as LoginViewModel
                // A missing entity means the user is not registered, which gets its own event
                // rather than a generic login failure.
                if (errorInfo is MagentoThrowableError && errorInfo.throwable.code == CartErrorCode.NO_SUCH_ENTITY) {
                    viewModel.handleEvent(LoginEvent.OnUserNotRegistered())
                } else {
                    viewModel.handleEvent(LoginEvent.OnLoginFailed(errorInfo))
                }
                Unit
            }
            11 -> {
                val errorInfo = o as ErrorInfo
                val fail = ResetPasswordEvent.OnSendFail(errorInfo)
                (target as ResetViewModel).handleEvent(fail)
                Unit
            }
            else -> throw IllegalArgumentException()
        }
    }
}
