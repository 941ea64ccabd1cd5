package app.orders

import com.app.features.orderconfirmation.compose.model.OrderConfirmationEffect

/** An order confirmation effect that carries a message to show. */
interface OrderConfirmationMessage : OrderConfirmationEffect
