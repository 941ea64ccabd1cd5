/*
 * Navigation event holding an amount and a recipient string.
 */
package app.giftcards.reviewandpay

data class NavigateToThankYouScreen(
    val amount: Int,
    val recipient: String
) : NavigationEvent
