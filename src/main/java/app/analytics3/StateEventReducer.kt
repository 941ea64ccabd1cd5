/*
 * Implements the transitions of a product-list state machine and a reset-password state machine as
 * one function, with the branch chosen by a fixed index. Each branch casts the incoming state and
 * event to the types its transition expects. It then passes the old state, the new state and an
 * optional side effect to the shared StateReducer. A state or event of the wrong type throws
 * ClassCastException instead of being ignored, so the index must match the types it receives.
 */
package app.analytics3

import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetPasswordSideEffect
import com.app.features.auth.reset.ResetPasswordState
import com.app.features.product.Event
import com.app.features.product.State
import statemachine.StateReducer

// Each index selects one transition of the state graph
class StateEventReducer(val reducer: StateReducer, val index: Int) : Function2<Any, Any, Any> {

    /**
     * Event casts whose results go unused only check the type. Indexes 0 to 17 pick named
     * transitions, and every other value falls to the final branch.
     */
    override fun invoke(state: Any, event: Any): Any = when (index) {
        // Loading products
        0 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnStart
            // Starting from a successful load goes back to LoadingData. Every branch up to 16
            // passes null as the third argument.
            reducer.reduce(success, State.LoadingData, null)
        }
        1 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnStartTyping
            // Typing while data is shown switches to LoadingSuggestions.
            reducer.reduce(success, State.LoadingSuggestions, null)
        }
        // Refresh products
        2 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnRefresh
            reducer.reduce(success, State.LoadingData, null)
        }
        3 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnFlashSaleDataUpdated
            // Keeps every other field of the success state and clears only flashOffers.
            reducer.reduce(success, success.copy(flashOffers = null), null)
        }
        // Loading more products
        4 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnLoadMore
            // Copies each listed field of the success state into LoadingMoreData, so the new state
            // keeps the current products, filters and lastPageInfo.
            reducer.reduce(success, with(success) { State.LoadingMoreData(totalProductsCount = totalProductsCount, filters = filters, flashOffers = flashOffers, lastPageInfo = lastPageInfo, category = category, brand = brand, quickFilters = quickFilters, products = products, previousBoughtProducts = previousBoughtProducts) }, null)
        }
        5 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnProductsUpdated
            // Takes both product lists from the event, while copy keeps the filters, paging info
            // and flash offers.
            reducer.reduce(success, success.copy(products = event.products, previousBoughtProducts = event.previousBoughtProducts), null)
        }
        // Search Products
        6 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnClickSearch
            reducer.reduce(success, State.LoadingData, null)
        }
        7 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnShowRecentSearches
            // The recent searches come from the event; the same target state is also reached from
            // UnInitialized (9) and LoadingDataFailed (12).
            reducer.reduce(success, State.RecentSearches(event.recentSearches), null)
        }
        8 -> {
            val initialized = state as State.UnInitialized
            event as Event.OnStart
            // From UnInitialized, only start (8) and recent searches (9) are handled.
            reducer.reduce(initialized, State.LoadingData, null)
        }
        9 -> {
            val initialized = state as State.UnInitialized
            event as Event.OnShowRecentSearches
            reducer.reduce(initialized, State.RecentSearches(event.recentSearches), null)
        }
        10 -> {
            val failed = state as State.LoadingDataFailed
            event as Event.OnStart
            // A failed load can be retried by start or by refresh, and both lead back to
            // LoadingData.
            reducer.reduce(failed, State.LoadingData, null)
        }
        11 -> {
            val failed = state as State.LoadingDataFailed
            event as Event.OnRefresh
            reducer.reduce(failed, State.LoadingData, null)
        }
        12 -> {
            val failed = state as State.LoadingDataFailed
            event as Event.OnShowRecentSearches
            reducer.reduce(failed, State.RecentSearches(event.recentSearches), null)
        }
        13 -> {
            val suggestions = state as State.LoadingSuggestions
            event as Event.OnLoadingSuggestionsSuccess
            // The query and both suggestion lists are copied from the event as they are.
            reducer.reduce(suggestions, State.LoadingSuggestionsSuccess(event.query, event.productsSuggestions, event.categoriesSuggestions), null)
        }
        14 -> {
            val suggestions = state as State.LoadingSuggestions
            event as Event.OnClickSearch
            // Submitting a search drops the suggestions and loads data.
            reducer.reduce(suggestions, State.LoadingData, null)
        }
        15 -> {
            val sent = state as ResetPasswordState.EmailSentSuccessfully
            event as ResetPasswordEvent.OnSubmit
            // Submitting after a sent email goes back to Sending, just as submitting from Init
            // does (16).
            reducer.reduce(sent, ResetPasswordState.Sending, null)
        }
        16 -> {
            val init = state as ResetPasswordState.Init
            event as ResetPasswordEvent.OnSubmit
            reducer.reduce(init, ResetPasswordState.Sending, null)
        }
        17 -> {
            val sending = state as ResetPasswordState.Sending
            event as ResetPasswordEvent.OnSendSuccess
            // First branch with a side effect: success moves to EmailSentSuccessfully and asks for
            // navigation to the code screen.
            reducer.reduce(sending, ResetPasswordState.EmailSentSuccessfully, ResetPasswordSideEffect.NavigateToCodeScreen)
        }
        else -> {
            // Catches every index not matched above, including negative ones, and expects a
            // Sending state with a failure event.
            val sending = state as ResetPasswordState.Sending
            event as ResetPasswordEvent.OnSendFail
            // Returns to Init and passes the event's error to the error side effect.
            reducer.reduce(sending, ResetPasswordState.Init, ResetPasswordSideEffect.ShowSendingError(event.error))
        }
    }
}
