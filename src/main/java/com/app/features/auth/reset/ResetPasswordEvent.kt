/*
 * Declares the closed set of reset-password events: a submit, a send success, and a send failure
 * carrying its error.
 */
package com.app.features.auth.reset

import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class ResetPasswordEvent : AppHelpers() {

    object OnSubmit : ResetPasswordEvent()

    object OnSendSuccess : ResetPasswordEvent()

    class OnSendFail(val error: ErrorInfo) : ResetPasswordEvent()
}
