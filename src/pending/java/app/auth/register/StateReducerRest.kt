package app.auth.register

import com.app.features.auth.register.RegistrationEvent
import com.app.features.auth.register.RegistrationState
import com.app.features.product.Event
import com.app.features.product.SideEffect
import com.app.features.product.State

/**
 * Transition handlers for the registration and product search state machines.
 * [id] selects which state/event pair this instance handles.
 */
class StateReducerRest(
    @JvmField val builder: qd.d_2,
    @JvmField val id: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Each id expects fixed runtime types for p1 and p2, and a mismatched pair throws
     * ClassCastException at the cast. Ids above 28 fall to the else branch, which requires p1 to
     * be LoadingData.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            3 -> {
                val suggestions = p1 as State.LoadingSuggestions
                val searches = p2 as Event.OnShowRecentSearches
                qd.d_2.b(suggestions, State.RecentSearches(searches.searches), null)
            }
            5 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                val event = p2 as Event.OnLoadingSuggestionsSuccess
                // Query, suggestions and products are all replaced by the event's values rather
                // than merged with the current ones.
                val success2 = State.LoadingSuggestionsSuccess(event.query, event.suggestions, event.products)
                qd.d_2.b(success, success2, null)
            }
            9 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                val searches = p2 as Event.OnShowRecentSearches
                qd.d_2.b(success, State.RecentSearches(searches.searches), null)
            }
            12 -> {
                val data = p1 as State.LoadingMoreData
                val updated = p2 as Event.OnProductsUpdated
                // copy keeps every other field, so only products and favorites change.
                val data1 = data.copy(products = updated.products, favorites = updated.favorites)
                qd.d_2.b(data, data1, null)
            }
            13 -> {
                val data = p1 as State.LoadingMoreData
                // Only the flash sale offers are cleared, and the rest of the loaded data stays.
                val data1 = data.copy(flashSaleOffers = null)
                qd.d_2.b(data, data1, null)
            }
            14 -> {
                val data = p1 as State.LoadingMoreData
                val success = p2 as Event.OnLoadingSuccess
                // Newly loaded products are combined with the ones already shown
                val products = z8.h_2.Q(kf.f_2.l1(success.products, data.products))
                // totalCount, filters, categories and favorites stay from the current state.
                // Offers, pageInfo, category and brand come from the event.
                val success1 = State.LoadingDataSuccess(
                    data.totalCount,
                    data.filters,
                    success.flashSaleOffers,
                    success.pageInfo,
                    success.category,
                    success.brand,
                    data.categories,
                    products,
                    data.favorites,
                )
                qd.d_2.b(data, success1, null)
            }
            15 -> {
                val data = p1 as State.LoadingMoreData
                val success = State.LoadingDataSuccess(
                    data.totalCount,
                    data.filters,
                    data.flashSaleOffers,
                    data.pageInfo,
                    data.category,
                    data.brand,
                    data.categories,
                    data.products,
                    data.favorites,
                )
                // Every field of LoadingMoreData is carried over, so the data already shown is
                // kept. This is the only branch that passes a side effect instead of null.
                qd.d_2.b(data, success, SideEffect.ShowError(0))
            }
            16 -> {
                val data = p1 as State.LoadingMoreData
                val searches = p2 as Event.OnShowRecentSearches
                qd.d_2.b(data, State.RecentSearches(searches.searches), null)
            }
            17 -> {
                val searches = p1 as State.RecentSearches
                val searches1 = p2 as Event.OnShowRecentSearches
                qd.d_2.b(searches, State.RecentSearches(searches1.searches), null)
            }
            22 -> {
                val failed = p1 as State.LoadingSuggestionFailed
                val searches = p2 as Event.OnShowRecentSearches
                qd.d_2.b(failed, State.RecentSearches(searches.searches), null)
            }
            25 -> {
                val data = p1 as State.LoadingData
                val success = p2 as Event.OnLoadingSuccess
                // Unlike id 14, every field comes from the event, so nothing from the current
                // state survives.
                val success1 = State.LoadingDataSuccess(
                    success.totalCount,
                    success.filters,
                    success.flashSaleOffers,
                    success.pageInfo,
                    success.category,
                    success.brand,
                    success.categories,
                    success.products,
                    success.favorites,
                )
                qd.d_2.b(data, success1, null)
            }
            27 -> {
                val data = p1 as State.LoadingData
                val searches = p2 as Event.OnShowRecentSearches
                qd.d_2.b(data, State.RecentSearches(searches.searches), null)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
