package app.analytics3

import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetPasswordSideEffect
import com.app.features.auth.reset.ResetPasswordState
import com.app.features.product.Event
import com.app.features.product.State
import statemachine.StateReducer

// Each index selects one transition of the state graph
class StateEventReducerRest(val reducer: StateReducer, val index: Int) : Function2<Any, Any, Any> {

    override fun invoke(state: Any, event: Any): Any = when (index) {
        // Loading more products
        4 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnLoadMore
            // Carries the loaded products, filters and paging info into LoadingMoreData, so the
            // current list survives while the next page loads.
            reducer.reduce(success, with(success) { State.LoadingMoreData(totalProductsCount, filters, flashOffers, lastPageInfo, category, brand, quickFilters, products, previousBoughtProducts) }, null)
        }
        7 -> {
            val success = state as State.LoadingDataSuccess
            event as Event.OnShowRecentSearches
            reducer.reduce(success, State.RecentSearches(event.recentSearches), null)
        }
        9 -> {
            val initialized = state as State.UnInitialized
            event as Event.OnShowRecentSearches
            reducer.reduce(initialized, State.RecentSearches(event.recentSearches), null)
        }
        12 -> {
            val failed = state as State.LoadingDataFailed
            event as Event.OnShowRecentSearches
            reducer.reduce(failed, State.RecentSearches(event.recentSearches), null)
        }
        else -> throw IllegalArgumentException()
    }
}
