/*
 * Models the reset screen's progress: initial, sending in progress, and e-mail sent successfully.
 */
package com.app.features.auth.reset

import app.result2.BaseState

sealed class ResetPasswordState : BaseState() {

    object Init : ResetPasswordState()

    object Sending : ResetPasswordState()

    object EmailSentSuccessfully: ResetPasswordState()

}
