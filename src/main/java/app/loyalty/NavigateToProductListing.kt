/*
 * Navigation action carrying the AppCategory that LoadCategoryAndNavigate found.
 */
package app.loyalty

import com.app.ui.models.AppCategory

internal data class NavigateToProductListing(
    val category: AppCategory
) : NavigationAction
