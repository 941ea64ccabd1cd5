/*
 * Declares the events the order confirmation screen sends; because the interface is sealed, a when
 * over these events must handle every case.
 */
package com.app.features.orderconfirmation.compose.model

import app.cart4.ViewEvent

/** Events the order confirmation screen sends to its view model. */
sealed interface OrderConfirmationEvent : ViewEvent {
    data object Reload : OrderConfirmationEvent
    data object AddItems : OrderConfirmationEvent
    data object Edit : OrderConfirmationEvent
    /**
     * Carries which of the two orders the user picked.
     */
    data class ShowCategory(val kind: OrderKind) : OrderConfirmationEvent
    data object Close : OrderConfirmationEvent
    data object Retry : OrderConfirmationEvent
    data object Back : OrderConfirmationEvent
}
