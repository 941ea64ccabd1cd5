package com.app.features.orderrating

import app.result2.BaseState

sealed class OrderRateState : BaseState() {
    /**
     * Objects are shared singletons; the rating states are new instances each time.
     */
    object UnInitialized : OrderRateState()
    object LoadingData : OrderRateState()
    class LoadingDataSuccess(rating: Int) : OrderRateState()
    class LoadingDataFailed(rating: Int) : OrderRateState()
    class SubmittingRate(rating: Int) : OrderRateState()
    class RateSubmitted(rating: Int) : OrderRateState()
}
