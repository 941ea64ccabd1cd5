/*
 * States the order-confirmation controller renders: nothing before start, a loading placeholder,
 * the loaded orders with an optional user, or an error with a refresh action.
 */
package com.app.features.orderconfirmation

import app.result2.BaseState
import com.app.core.models.AppOrderDetails
import com.app.core.models.AppUser
import app.error.ErrorInfo as LoadingError

sealed class OrderConfirmationState : BaseState() {
    object LoadingData : OrderConfirmationState()
    object UnInitialized : OrderConfirmationState()
    class LoadingDataSuccess(val orderDetails: List<AppOrderDetails>, val user: AppUser?) : OrderConfirmationState()
    class LoadingDataFailed(val error: LoadingError) : OrderConfirmationState()
}
