/*
 * Navigation event carrying the saved payment cards offered for selection.
 */
package app.giftcards.reviewandpay

import com.app.core.models.AppSavedPaymentCard

data class NavigateToSelectSavedCard(val savedCards: List<AppSavedPaymentCard>) : NavigationEvent
