/*
 * Action emitted after a submission succeeds, carrying the order number.
 */
package app.cart.review

internal data class NavigateToThankYouScreen(val orderNumber: String) : ToolbarBehaviour
