/*
 * One-off effect that carries the ErrorInfo of an error to be shown.
 */
package com.app.features.account_settings

import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class MyAccountSideEffect : BaseSideEffect() {
    class ShowError(val error: ErrorInfo) : MyAccountSideEffect()
}
