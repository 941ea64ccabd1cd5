package app.cart.review

/** An event of the review-additional-items screen. */
interface AnimationInfo : app.cart4.ViewEvent

/** Reloads the review state (sent when the SKU states change). */
object CheckoutEvent : AnimationInfo

/** Loads the review state when the screen opens. */
object GiftCardEvent : AnimationInfo

/** The back button was pressed. */
object AddConfigurableProductsAdapter : AnimationInfo

/** The confirm button was pressed. */
object NavigateToThankYouScreenMarker : AnimationInfo
