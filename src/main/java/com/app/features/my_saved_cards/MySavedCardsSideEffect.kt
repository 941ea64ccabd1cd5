/*
 * One-shot effects for the screen; ShowError, carrying an ErrorInfo, is the only one.
 */
package com.app.features.my_saved_cards

import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class MySavedCardsSideEffect : BaseSideEffect() {
    class ShowError(val error: ErrorInfo) : MySavedCardsSideEffect()
}
