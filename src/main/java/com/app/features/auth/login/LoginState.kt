/*
 * Lists login screen states, from initial through logging in to success, unverified or
 * unregistered.
 */
package com.app.features.auth.login

import app.result2.BaseState

sealed class LoginState : BaseState() {
    object Init : LoginState()
    object LoggingIn : LoginState()
    class LoginSuccessful : LoginState()
    object UserNotVerified : LoginState()
    object UserNotRegistered : LoginState()
}
