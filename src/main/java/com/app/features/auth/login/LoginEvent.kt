/*
 * Lists the inputs a login flow receives; only a failure carries data, an ErrorInfo.
 */
package com.app.features.auth.login

import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class LoginEvent : AppHelpers() {
    object OnStart : LoginEvent()
    class OnLoginFailed(val error: ErrorInfo) : LoginEvent()
    class OnUserNotRegistered : LoginEvent()
    class OnUserUnverifiedDetected : LoginEvent()
    class OnLoginSuccess : LoginEvent()
}
