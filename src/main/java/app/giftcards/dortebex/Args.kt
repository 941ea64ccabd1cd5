/*
 * Holds a gift-card amount together with the user's and recipient's contact details.
 */
package app.giftcards.dortebex

public data class Args(
    val amount: Int,
    val userPhoneNumber: String,
    val userEmail: String,
    val recipientPhoneNumber: String,
)
