package app.events

import com.app.ui.models.product.AppBrand

/**
 * Navigation action carrying the brand to open, handled in NotificationClickHandler's mode 1.
 */
class NavigateToBrand(val brand: AppBrand): NavigationAction()
