/*
 * Lists the one-shot side effects of a reset: moving to the code screen, or showing a send error.
 */
package com.app.features.auth.reset

import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class ResetPasswordSideEffect : BaseSideEffect() {

    object NavigateToCodeScreen : ResetPasswordSideEffect()

    class ShowSendingError(val error: ErrorInfo) : ResetPasswordSideEffect()

}
