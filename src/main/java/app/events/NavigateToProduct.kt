package app.events

/**
 * Navigation action carrying the product sku to open, handled in NotificationClickHandler's mode
 * 1.
 */
class NavigateToProduct(val sku: String): NavigationAction()
