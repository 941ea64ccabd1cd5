/*
 * Navigation event wrapping the FortRequest used to pay with a saved card.
 */
package app.giftcards.reviewandpay

import com.lannotix.fortpaymentsdk.domain.model.FortRequest

data class PayWithSavedCard(val fortRequest: FortRequest) : NavigationEvent
