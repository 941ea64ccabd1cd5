/*
 * Carries a stored card's details as plain strings for SavedCardResponse, with data-class value
 * equality.
 */
package app.response

import app.store.location.SavedCardResponse

data class SavedPaymentCard(
    override val cardHolderName: String,
    override val cardId: String,
    override val cardNumber: String,
    override val expiryDate: String,
    override val paymentOptions: String,
    override val tokenName: String
) : SavedCardResponse
