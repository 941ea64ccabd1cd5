package com.app.features.orderconfirmation.compose.model

/** The order picked in the order-mode sheet: the electronics order or the other one. */
enum class OrderKind {
    ELECTRONICS,
    OTHER,
}
