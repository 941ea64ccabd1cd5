package app.giftcards.reviewandpay

/**
 * Navigation event that opens the add-card screen with the buyer's contact details and order.
 */
data class NavigateToAddNewCardScreen(
    val userPhoneNumber:String,
    val userEmail:String,
    val amount: Int,
    val recipient: String
) : NavigationEvent
