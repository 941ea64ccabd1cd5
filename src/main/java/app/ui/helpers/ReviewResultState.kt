/*
 * Draws the cart review screen: the item list with its actions for a Success state, otherwise a
 * loading or retry view.
 */
package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.review.Error
import app.cart.review.GiftCardEvent
import app.cart.review.NavigateToThankYouScreenMarker
import app.cart.review.OnAddCommentClick
import app.cart.review.OnDeleteItemClick
import app.cart.review.OnQuantityDecrease
import app.cart.review.OnQuantityIncrease
import app.cart.review.Success
import app.cart4.ViewEvent
import cartui.CartItemsList
import cartui.LoadingOrRetry

/**
 * The state type S is not constrained, so the branch is chosen by a run-time type check.
 */
@Composable
fun <S> AppUtilities.Companion.renderResultState(state: S, action: (ViewEvent) -> Unit, modifier: Modifier) {
    // In this branch the smart cast lets the code read items and btnLoading, and each list
    // callback maps to its own cart ViewEvent.
    if (state is Success) {
        CartItemsList(
            items = state.items,
            btnLoading = state.btnLoading,
            onIncrease = { action(OnQuantityIncrease(it)) },
            onDecrease = { action(OnQuantityDecrease(it)) },
            onComment = { action(OnAddCommentClick(it)) },
            onDelete = { action(OnDeleteItemClick(it)) },
            onConfirm = { action(NavigateToThankYouScreenMarker) },
            modifier = modifier,
        )
    } else {
        // Error only decides whether retry is shown instead of loading; the retry callback sends
        // GiftCardEvent.
        LoadingOrRetry(state is Error, { action(GiftCardEvent) }, modifier)
    }
}
