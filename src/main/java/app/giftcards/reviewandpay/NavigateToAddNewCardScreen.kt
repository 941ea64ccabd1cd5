package app.giftcards.reviewandpay

/**
 * Navigation event that opens the add-card screen with the buyer's contact details and order.
 */
data class NavigateToAddNewCardScreen(
    val userPhoneNumber:String,
    val userEmail:String,
    val amount: Int,
    val recipient: String
) : NavigationEvent {
    /** The view model's form: the order's amount, currency, the buyer's e-mail and the recipient (no phone number is at hand there). */
    constructor(amount: Int, currency: String, userEmail: String, recipient: String) : this("", userEmail, amount, recipient)
}
