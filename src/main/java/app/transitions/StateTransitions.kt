/*
 * Performs one state-machine transition per instance. caseIndex picks a branch that reads the
 * current state (firstValue) and the event (secondValue), builds the next state, and passes it to
 * StateReducer.transition, sometimes with a side effect. Indices 25 to 29 serve the reviews
 * listing, 0 to 8 cancel reasons, and 9 to 24 the cart. Branches cast to the exact state and event
 * types they expect, so wiring an index to another pair throws ClassCastException. An index
 * outside these ranges throws IllegalArgumentException.
 */
package app.transitions

import com.app.R
import app.error.ErrorInfo
import com.app.features.cancelreasons.CancelReasonsEvent
import com.app.features.cancelreasons.CancelReasonsSideEffect
import com.app.features.cancelreasons.CancelReasonsState
import com.app.features.cart.CartEvent
import com.app.features.cart.CartSideEffect
import com.app.features.cart.CartState
import items.PreviouslyBoughtItem
import com.app.features.reviews.ReviewsListingEvent
import com.app.features.reviews.ReviewsListingSideEffect
import com.app.features.reviews.ReviewsListingState
import statemachine.StateReducer

/**
 * Shared handler for state-machine transitions; [caseIndex] selects which (state, event)
 * transition this instance performs.
 */
class StateTransitions(
    val reducer: StateReducer,
    val caseIndex: Int,
) : Function2<Any, Any, Any> {
    override fun invoke(firstValue: Any, secondValue: Any): Any {
        return when (this.caseIndex) {
            // Reviews: a start, or a retry after a failure, loads the first page.
            25, 26 -> StateReducer.transition(firstValue, ReviewsListingState.LoadingData)

            // The loaded reviews and page info are kept while the next page loads.
            27 -> {
                val loaded = firstValue as ReviewsListingState.DataLoadedSuccessfully
                StateReducer.transition(loaded, ReviewsListingState.LoadingMoreData(loaded.reviews, loaded.lastPageInfo))
            }

            // The event already holds every review so far.
            28 -> {
                val event = secondValue as ReviewsListingEvent.OnDataLoadingSuccess
                // The current state's reviews are dropped, and the event's list replaces them
                // outright.
                StateReducer.transition(firstValue, ReviewsListingState.DataLoadedSuccessfully(event.reviews, event.lastPageInfo))
            }

            // A failed next page restores the loaded reviews and reports the error.
            29 -> {
                val loading = firstValue as ReviewsListingState.LoadingMoreData
                // The message is always R.string.an_error_occurred; the event is not read.
                StateReducer.transition(
                    loading,
                    ReviewsListingState.DataLoadedSuccessfully(loading.reviews, loading.lastPageInfo),
                    ReviewsListingSideEffect.ShowError(R.string.an_error_occurred),
                )
            }

            // Cancel reasons (FeatureStateConfigurator 8 and 9), the pairs of CancelReasonsStateReducer.
            8, 0 -> StateReducer.transition(firstValue, CancelReasonsState.LoadingData)
            // The reasons come from the success event; the previous state is not read.
            6 -> StateReducer.transition(firstValue, CancelReasonsState.LoadingDataSuccess((secondValue as CancelReasonsEvent.OnLoadingSuccess).reasons))
            // The failed state always gets 0; the event is not read.
            7 -> StateReducer.transition(firstValue, CancelReasonsState.LoadingDataFailed(0))
            // The current state must be LoadingDataSuccess, and its reasons stay listed while the
            // cancellation runs.
            5 -> StateReducer.transition(firstValue, CancelReasonsState.CancellingOrder((firstValue as CancelReasonsState.LoadingDataSuccess).reasons))
            1 -> StateReducer.transition(firstValue, CancelReasonsState.OrderCancelled)
            // The event's cause must be an ErrorInfo, which the error side effect carries.
            2 -> StateReducer.transition(firstValue, CancelReasonsState.OrderCancelledFailed,
                CancelReasonsSideEffect.ShowError((secondValue as CancelReasonsEvent.OnOrderCancelledFailed).cause as ErrorInfo))
            // Both indices expect a CancellingOrder state and an OnLoadingFailed event. The
            // reasons return to the loaded list and the event's error is shown.
            3, 4 -> StateReducer.transition(firstValue, CancelReasonsState.LoadingDataSuccess((firstValue as CancelReasonsState.CancellingOrder).reasons),
                CancelReasonsSideEffect.ShowError((secondValue as CancelReasonsEvent.OnLoadingFailed).error))

            // Cart (FeatureStateConfigurator 11-16).
            9 -> StateReducer.transition(firstValue, CartState.LoadingData((secondValue as CartEvent.OnStart).previouslyBoughtItem as PreviouslyBoughtItem?))
            21 -> {
                val event = secondValue as CartEvent.OnLoadingSuccess
                // previouslyBoughtItem is cast to the non-null type here, so a null value throws,
                // unlike the nullable cast in case 9. The final flag starts false.
                StateReducer.transition(firstValue, CartState.LoadingDataSuccess(event.data, event.userHasShippingAddress,
                    event.minimumSubTotalAmount, event.includeDiscountInMinimumOrder, event.previouslyBoughtItem as PreviouslyBoughtItem, false))
            }
            // The event's error is carried into the failed state.
            22 -> StateReducer.transition(firstValue, CartState.LoadingDataFailed((secondValue as CartEvent.OnLoadingFailed).error))
            // A refresh restarts loading with the event's products, which may be null.
            23, 15 -> StateReducer.transition(firstValue, CartState.LoadingData((secondValue as CartEvent.OnRefresh).products as PreviouslyBoughtItem?))
            // Both indices restart loading with no previously bought item and read no event field.
            24, 14 -> StateReducer.transition(firstValue, CartState.LoadingData(null))
            // copy keeps every other field, so only the items and the previously bought item
            // change. Case 10 does the same from CheckingCheckoutStatus, so the check state
            // survives an update.
            16 -> {
                val event = secondValue as CartEvent.OnProductsUpdated
                val state = firstValue as CartState.LoadingDataSuccess
                StateReducer.transition(state, state.copy(data = state.data.copy(items = event.productsList), previouslyBoughtItem = event.previouslyBoughtItem as PreviouslyBoughtItem))
            }
            10 -> {
                val event = secondValue as CartEvent.OnProductsUpdated
                val state = firstValue as CartState.CheckingCheckoutStatus
                StateReducer.transition(state, state.copy(data = state.data.copy(items = event.productsList), previouslyBoughtItem = event.previouslyBoughtItem as PreviouslyBoughtItem))
            }
            // Only showLoading changes; it is set to the event's addingNewProduct.
            17 -> StateReducer.transition(firstValue, (firstValue as CartState.LoadingDataSuccess).copy(showLoading = (secondValue as CartEvent.OnAddingNewProductChanged).addingNewProduct))
            // New cart products replace the items, and the loading flag is cleared in the same
            // step.
            18 -> {
                val event = secondValue as CartEvent.OnNewProductsAdded
                val state = firstValue as CartState.LoadingDataSuccess
                StateReducer.transition(state, state.copy(data = state.data.copy(items = event.cartProducts),
                    previouslyBoughtItem = event.previouslyBoughtItem as PreviouslyBoughtItem, showLoading = false))
            }
            // Only two totals change: event.subTotal becomes subTotalIncludingTax and event.total
            // becomes subtotalWithDiscountExcludingTax. Case 11 applies the same change to a
            // running checkout check.
            19 -> {
                val event = secondValue as CartEvent.OnPricesUpdated
                val state = firstValue as CartState.LoadingDataSuccess
                StateReducer.transition(state, state.copy(data = state.data.copy(subTotalIncludingTax = event.subTotal, subtotalWithDiscountExcludingTax = event.total)))
            }
            11 -> {
                val event = secondValue as CartEvent.OnPricesUpdated
                val state = firstValue as CartState.CheckingCheckoutStatus
                StateReducer.transition(state, state.copy(data = state.data.copy(subTotalIncludingTax = event.subTotal, subtotalWithDiscountExcludingTax = event.total)))
            }
            // The loaded cart and its flags move into the checking state; showLoading is not
            // carried over.
            20 -> {
                val state = firstValue as CartState.LoadingDataSuccess
                StateReducer.transition(state, CartState.CheckingCheckoutStatus(state.data, state.userHasShippingAddress,
                    state.minimumSubTotalAmount, state.includeDiscountInMinimumOrder, state.previouslyBoughtItem))
            }
            // The checkout check's answer: back to the loaded cart, with what blocks checkout (or checkout). Only a
            // customer's check (StoreLocationConsumer) sends showProgress; a guest's is sent to sign in.
            12 -> {
                val event = secondValue as CartEvent.OnLoadingSuccess
                val state = firstValue as CartState.CheckingCheckoutStatus
                val cart = event.data
                // The event's includeDiscountInMinimumOrder picks which subtotal is compared: the
                // discounted one excluding tax, or the one including tax.
                val subTotal = if (event.includeDiscountInMinimumOrder) cart.subtotalWithDiscountExcludingTax else cart.subTotalIncludingTax
                // Checks run in order and the first match wins: unavailable items, then the
                // minimum, then a guest (no showProgress), then no shipping address, and otherwise
                // checkout. For example, with the discount included, a discounted subtotal of 40
                // against a minimum of 50 and no unavailable items gives
                // ShowMinimumOrderAmountError(50), even for a guest.
                val sideEffect = when {
                    cart.items.any { it.isNotAvailableToCheckout } ->
                        CartSideEffect.ShowItemsOutOfStockMessage(ArrayList(cart.items.filter { it.isNotAvailableToCheckout }))
                    subTotal < state.minimumSubTotalAmount -> CartSideEffect.ShowMinimumOrderAmountError(state.minimumSubTotalAmount)
                    !event.showProgress -> CartSideEffect.GoToAuthenticate
                    !event.userHasShippingAddress -> CartSideEffect.GoToAddAddressForCheckout(null)
                    else -> CartSideEffect.GoToCheckoutDirectly()
                }
                // The minimum kept is the state's, while the cart, the address flag and the
                // discount choice come from the event.
                StateReducer.transition(state, CartState.LoadingDataSuccess(cart, event.userHasShippingAddress,
                    state.minimumSubTotalAmount, event.includeDiscountInMinimumOrder, event.previouslyBoughtItem as PreviouslyBoughtItem, false), sideEffect)
            }
            13 -> {
                val state = firstValue as CartState.CheckingCheckoutStatus
                // A failed check returns to the loaded cart that the checking state held, and
                // shows the event's error.
                StateReducer.transition(state, CartState.LoadingDataSuccess(state.data, state.userHasShippingAddress,
                    state.minimumSubTotalAmount, state.includeDiscountInMinimumOrder, state.previouslyBoughtItem, false),
                    CartSideEffect.ShowError((secondValue as CartEvent.OnLoadingFailed).error))
            }

            else -> throw IllegalArgumentException("No transition $caseIndex")
        }
    }
}
