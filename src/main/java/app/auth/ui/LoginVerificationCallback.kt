/*
 * Turns a Boolean result into a login event on the view model: true reports an unverified user,
 * false a failed login.
 */
package app.auth.ui

import app.callbacks.Consumer2
import app.error.AppError
import com.app.features.auth.login.LoginEvent
import app.login.LoginViewModel

class LoginVerificationCallback(private val owner: LoginViewModel, uid: String) :
    Consumer2 {
    override fun onResult(o: Any) {
        val b = (o as Boolean)
        if (b) owner.debounce(LoginEvent.OnUserUnverifiedDetected())
        else owner.debounce(LoginEvent.OnLoginFailed(AppError(null, 0)))
    }
}
