/*
 * Events the order-confirmation screen receives: a start or refresh request, then either the
 * loaded order details with an optional user, or a loading error.
 */
package com.app.features.orderconfirmation

import events.BaseEvent
import com.app.core.models.AppOrderDetails
import com.app.core.models.AppUser
import app.error.ErrorInfo as LoadingError

sealed class OrderConfirmationEvent : BaseEvent() {
    object OnStart : OrderConfirmationEvent()
    object OnRefresh : OrderConfirmationEvent()
    class OnLoadingSuccess(val orderDetails: List<AppOrderDetails>, val user: AppUser?) : OrderConfirmationEvent()
    class OnLoadingFailed(val error: LoadingError) : OrderConfirmationEvent()
}
