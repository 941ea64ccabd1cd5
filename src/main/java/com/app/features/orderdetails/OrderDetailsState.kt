/*
 * States of the order details state machine; the fragment hands the loading, failed and success
 * states to the list controller and ignores UnInitialized and Rated.
 */
package com.app.features.orderdetails

import com.app.core.models.AppOrderDetails
import app.error.ErrorInfo
import app.result2.BaseState

sealed class OrderDetailsState : BaseState() {
    object UnInitialized : OrderDetailsState()

    object LoadingData : OrderDetailsState()
    object Rated : OrderDetailsState()

    class LoadingDataFailed(
        val error: ErrorInfo,
    ) : OrderDetailsState()

    class LoadingDataSuccess(
        val durationMillis: Long,
        val orderDetails: AppOrderDetails,
    ) : OrderDetailsState()
}
