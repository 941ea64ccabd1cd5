/*
 * A one-off effect for the addresses screen that shows an error.
 */
package com.app.features.addresses

import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class AddressesSideEffect : BaseSideEffect() {
    class ShowError(val error: ErrorInfo) : AddressesSideEffect()
}
