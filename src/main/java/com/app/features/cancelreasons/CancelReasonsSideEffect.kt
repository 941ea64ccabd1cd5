/*
 * Side effects of the cancel-reasons flow; ShowError carries the error to display.
 */
package com.app.features.cancelreasons

import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class CancelReasonsSideEffect : BaseSideEffect() {
  internal class ShowError(val error: ErrorInfo) : CancelReasonsSideEffect()
}
