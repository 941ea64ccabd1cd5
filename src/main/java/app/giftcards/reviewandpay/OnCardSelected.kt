/*
 * Review-and-pay event carrying the saved card the user picked.
 */
package app.giftcards.reviewandpay

import com.app.core.models.AppSavedPaymentCard

data class OnCardSelected(
    val selectedCard: AppSavedPaymentCard
) : ReviewAndPayEvent {
    /**
     * Alias that returns selectedCard.
     */
    val card: AppSavedPaymentCard get() = selectedCard
}
