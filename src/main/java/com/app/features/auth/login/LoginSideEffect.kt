/*
 * Lists one-off login outcomes: an unverified user, an unregistered user, or a failure carrying an
 * ErrorInfo.
 */
package com.app.features.auth.login

import mvi.BaseSideEffect
import app.error.ErrorInfo

sealed class LoginSideEffect : BaseSideEffect() {
    object UserNotVerified : LoginSideEffect()
    object UserNotRegistered : LoginSideEffect()
    class LoginFailed(val error: ErrorInfo): LoginSideEffect()
}
