package app.ui.brandoffers

import androidx.compose.foundation.lazy.LazyListState as A_2

/**
 * Suspending callable that scrolls the owner's list to its first item.
 */
class LoadOffersContinuation(private val owner: A_2) {
    suspend operator fun invoke() {
        owner.scrollToItem(0)
    }
}
