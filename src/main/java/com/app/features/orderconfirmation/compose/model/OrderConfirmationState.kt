/*
 * Keeps the screen in exactly one of three states, and Success is the only one that carries data.
 */
package com.app.features.orderconfirmation.compose.model

import app.orders.OrderConfirmationUiState
import com.app.core.enums.OrderConfirmationMode
import com.app.core.models.AppOrderDetails
import com.app.core.models.AppUser

/** State of the order confirmation screen: loading (EMPTY), the loaded orders, or an error. */
sealed interface OrderConfirmationState : OrderConfirmationUiState {
    data object Loading : OrderConfirmationState

    /**
     * orderDetails may hold more than one order; chooseOrderMode is nullable and, when set, holds
     * an OrderAction.
     */
    data class Success(
        val user: AppUser?,
        val orderDetails: List<AppOrderDetails>,
        val mode: OrderConfirmationMode,
        val chooseOrderMode: OrderAction?,
    ) : OrderConfirmationState

    data object Error : OrderConfirmationState

    companion object {
        /**
         * Typed as the interface, so it can serve as a starting value wherever any state is
         * expected.
         */
        val EMPTY: OrderConfirmationState = Loading
    }
}
