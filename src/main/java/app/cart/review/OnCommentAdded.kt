/*
 * Event that sets a product's note, or clears it when comment is null.
 */
package app.cart.review

data class OnCommentAdded(val productId: String, val comment: String?) : AnimationInfo
