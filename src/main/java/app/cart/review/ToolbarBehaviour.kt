package app.cart.review

/** A one-off effect of the review-additional-items screen. */
sealed interface ToolbarBehaviour : app.cart4.ViewEffect

object NavigateBack : ToolbarBehaviour
