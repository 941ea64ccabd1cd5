/*
 * Builds the paged list inside a box with constraints: a header, one row per item, then a footer
 * row chosen from the load state. Each branch of the footer choice also sets the shared loading
 * flag, which is true only in the Loading case. The Refreshing, Idle, Error and Retry branches
 * each call one of the supplied callbacks while the list content is being built.
 */
package app.pagination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.collections.view.ListMarker
import app.error.ErrorInfo

class ConstraintsListContent(
    private val listState: LazyListState,
    private val loader: PaddingValues,
    private val lazyScope: Arrangement.Vertical,
    private val items: ListMarker,
    private val loadState: LoadState,
    private val onRetry: () -> Unit,
    private val loading: MutableState<Boolean>,
    private val modifier: Modifier,
    private val onRefresh: () -> Unit,
    private val emptyContent: @Composable (Modifier, ErrorInfo) -> Unit,
    private val onLoadNext: () -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = loader,
            verticalArrangement = lazyScope
        ) {
            item(content = PaginationDefaults.headerContent)
            val itemRenderer = PageContentRenderer(items)
            // Each item is its own key, so equal items in the list would give equal keys, which
            // LazyColumn does not allow.
            items(items.size, key = { items[it] }) { index ->
                itemRenderer(this, index)
            }
            val state = loadState
            if (state is LoadState.Refreshing || state == LoadState.Idle) {
                item(content = PaginationDefaults.loadingContent)
                onRetry.invoke()
                loading.value = false
            } else if (state is LoadState.Error) {
                // The Error case uses the default empty content, while the Retry case passes its
                // error to the emptyContent parameter.
                item { PaginationDefaults.emptyContent(modifier, scope) }
                onRefresh.invoke()
                loading.value = false
            } else if (state is LoadState.Retry) {
                // Error item as tall as the surrounding box
                item { emptyContent(modifier.height(scope.maxHeight), state.error) }
                onLoadNext.invoke()
                loading.value = false
            } else if (state is LoadState.Loading) {
                // Loading adds no footer row; only the flag shows that a load is running.
                loading.value = true
            } else {
                // Any other state adds no footer row and clears the flag.
                loading.value = false
            }
        }
    }
}
