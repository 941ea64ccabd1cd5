package app.giftcards.reviewandpay

import app.cart4.ViewEffect

/**
 * A one-off effect of the review-and-pay screen.
 */
interface NavigationEvent : ViewEffect
