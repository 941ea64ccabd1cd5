/*
 * Carries the amount and recipient for opening the thank-you screen, typed as a ToolbarBehaviour.
 */
package app.giftcards.dortebex

internal data class NavigateToThankYouScreen(
    val amount: Int,
    val recipient: String,
) : ToolbarBehaviour
