/*
 * Holds one received gift card notice: its id, amount and sender.
 */
package com.app.core.models

data class ReceivedGiftCardNotification(
    val id: String,
    val amount: Double,
    val sentFrom: String,
)
