/*
 * Sealed states of the order-rating screen, from uninitialized through loading and submitting to
 * submitted or failed.
 */
package com.app.features.orderrating

import app.error.ErrorInfo
import app.result2.BaseState

sealed class OrderRateState : BaseState() {
    object UnInitialized : OrderRateState()
    object LoadingData : OrderRateState()
    class LoadingDataSuccess(ratingItems: Int) : OrderRateState()
    class LoadingDataFailed(rating: Int) : OrderRateState() {
        /**
         * Accepts an ErrorInfo but delegates with 0, so the error is not kept.
         */
        constructor(error: ErrorInfo) : this(0)
    }
    class SubmittingRate(rating: Int) : OrderRateState()
    class RateSubmitted(rating: Int) : OrderRateState()
    object SubmitFailed : OrderRateState()
    object Initial : OrderRateState()
}
