/*
 * Immutable view state holding only an amount and a recipient.
 */
package app.giftcards.models

import app.cart4.ViewState

data class ThankYouState(
    val amount: Int, val recipient: String,
) : ViewState
