/*
 * One-off effect type whose single case carries an ErrorInfo to show.
 */
package com.app.features.orderrating

import mvi.BaseSideEffect
import app.error.ErrorInfo

sealed class OrderRateSideEffect : BaseSideEffect() {
    class ShowError(val error: ErrorInfo) : OrderRateSideEffect()
}
