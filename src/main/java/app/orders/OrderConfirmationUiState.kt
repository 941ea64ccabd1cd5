package app.orders

import app.cart4.ViewState

/** What the order confirmation screen draws. */
interface OrderConfirmationUiState : ViewState
