/*
 * Draws one of two things, depending on which constructor built it. Built with the view model, it
 * shows a refresh error screen whose retry loads the next page. Built with a ListMarker, it draws
 * the item at a given index.
 */
package app.pagination

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.collections.view.ListMarker
import app.error.ErrorInfo
import app.settings.AppDefaults
import app.ui.util.AppUiHelpers

class PageContentRenderer private constructor(private val mode: Int, private val target: Any) {

    constructor(paginator: CodeVerificationViewModel) : this(0, paginator)

    constructor(items: ListMarker) : this(1, items)

    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val errorModifier = p1 as Modifier
                val error = p2 as ErrorInfo
                val paginator = target as CodeVerificationViewModel
                AppUiHelpers.RefreshErrorContent(
                    error,
                    paginator::loadNextPage,
                    errorModifier
                )
            }

            else -> {
                val index = p2 as Int
                val items = target as ListMarker
                val item = items[index]
                // This is true only for the final index, for example index 4 of five items.
                val isLast = index == items.lastIndex
                AppDefaults.defaultSettings(index, item, isLast)
            }
        }
    }
}
