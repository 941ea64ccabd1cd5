/*
 * Converts a saved-card response into the app card model by casting it to SavedPaymentCard and
 * copying fields one to one; any other implementation throws ClassCastException.
 */
@file:JvmName("AppSavedPaymentCardKt")

package com.app.core.models

import app.response.SavedPaymentCard
import app.store.location.SavedCardResponse

fun SavedCardResponse.toModel() = (this as SavedPaymentCard).run {
    AppSavedPaymentCard(
        cardHolderName = cardHolderName,
        cardId = cardId,
        cardNumber = cardNumber,
        expiryDate = expiryDate,
        paymentOptions = paymentOptions,
        tokenName = tokenName
    )
}
