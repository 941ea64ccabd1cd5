/*
 * Declares the one-off effect the orders state machine can emit: showing an error with its
 * ErrorInfo.
 */
package com.app.features.orders

import mvi.BaseSideEffect
import app.error.ErrorInfo

sealed class OrderSideEffect() : BaseSideEffect() {
    class ShowError(
        val error: ErrorInfo,
    ) : OrderSideEffect()
}
