package com.app.features.orderconfirmation.compose.model

import app.cart4.ViewEffect

/** One-off effects of the order confirmation screen (app.orders.ErrorMessage is one too). */
interface OrderConfirmationEffect : ViewEffect {
    data object ShowError : OrderConfirmationEffect
    data object OpenAddItems : OrderConfirmationEffect
    data object OpenEdit : OrderConfirmationEffect
    data object OrderNotFound : OrderConfirmationEffect
    data object Close : OrderConfirmationEffect
    data object Retry : OrderConfirmationEffect
}
