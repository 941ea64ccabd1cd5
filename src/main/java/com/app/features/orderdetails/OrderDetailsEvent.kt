/*
 * Events for the order details flow: three singleton signals, a load success carrying a Long edit
 * window and the order details, and a load failure carrying ErrorInfo.
 */
package com.app.features.orderdetails

import com.app.core.models.AppOrderDetails
import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class OrderDetailsEvent : AppHelpers() {
    object OnStart : OrderDetailsEvent()
    object OnRated : OrderDetailsEvent()
    object ReOrder : OrderDetailsEvent()
    class OnLoadingSuccess(
        val orderEditTimeWindow: Long,
        val orderDetails: AppOrderDetails,
    ) : OrderDetailsEvent()

    class OnLoadingFailed(val error: ErrorInfo) : OrderDetailsEvent()
}
