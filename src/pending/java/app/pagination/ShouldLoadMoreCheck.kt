package app.pagination

import androidx.compose.foundation.lazy.LazyListState
import app.collections.view.ListMarker

class ShouldLoadMoreCheck(
    private val listState: LazyListState,
    private val loadState: LoadState,
    private val items: ListMarker
) : () -> Boolean {
    override fun invoke(): Boolean {
        // With nothing laid out there is no last item, so no load is requested. With 20 items,
        // load more starts once index 15 is visible.
        val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
        // Load more once the last visible item is within the last five items
        return loadState == LoadState.HasMore && lastVisibleItem != null && lastVisibleItem.index >= items.size - 5
    }
}
