package app.cart.review

/**
 * One-off action carrying a message text for the screen.
 */
internal data class ShowError(val message: String) : ToolbarBehaviour
