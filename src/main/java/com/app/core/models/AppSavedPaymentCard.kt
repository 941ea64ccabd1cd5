/*
 * Immutable saved-card record made of plain strings, which Parcelize lets pass between Android
 * components.
 */
package com.app.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSavedPaymentCard(
    val cardHolderName: String,
    val cardId: String,
    val cardNumber: String,
    val expiryDate: String,
    val paymentOptions: String,
    val tokenName: String
) : Parcelable
