package app.events

import com.app.ui.models.AppCategory

/**
 * Navigation action carrying the category to open, handled in NotificationClickHandler's mode 1.
 */
class NavigateToCategory(val category: AppCategory): NavigationAction()
