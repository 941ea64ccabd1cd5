package app.giftcards.reviewandpay

import app.cart4.ViewEvent

/**
 * A user action on the review-and-pay screen.
 */
interface ReviewAndPayEvent : ViewEvent {
    object ScreenStarted : ReviewAndPayEvent
}
