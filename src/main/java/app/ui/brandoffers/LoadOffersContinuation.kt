package app.ui.brandoffers

import androidx.compose.foundation.lazy.LazyListState

/**
 * Suspending callable that scrolls the owner's list to its first item.
 */
class LoadOffersContinuation(private val owner: LazyListState) {
    suspend operator fun invoke() {
        owner.scrollToItem(0)
    }
}
