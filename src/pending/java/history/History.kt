package history

import app.collections.view.ListMarker
import app.error.ErrorInfo
import persistent.NoPreviouslyBought

/**
 * Defaults mean no error, no items and no further pages.
 */
data class History(
        val loading: Boolean,
        val loadingMore: Boolean = false,
        val error: ErrorInfo? = null,
        val activities: ListMarker = NoPreviouslyBought.instance,
        val hasMorePages: Boolean = false
) : CartAdapter
