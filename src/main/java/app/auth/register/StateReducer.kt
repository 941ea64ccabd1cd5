/*
 * Implements transition functions for two state machines, registration location info and product
 * search. Each instance acts as a two-argument function, and its id picks exactly one branch. That
 * branch casts p1 to the current state it expects and, where needed, p2 to the triggering event.
 * It then builds the next state and passes the current state, the next state and an optional side
 * effect to statemachine.StateReducer.b, returning whatever that call returns.
 */
package app.auth.register

import com.app.features.auth.register.RegistrationEvent
import com.app.features.auth.register.RegistrationState
import com.app.features.product.Event
import com.app.features.product.SideEffect
import com.app.features.product.State
import app.util.AppUtils

/**
 * Transition handlers for the registration and product search state machines.
 * [id] selects which state/event pair this instance handles.
 */
class StateReducer(
    @JvmField val builder: statemachine.StateReducer,
    @JvmField val id: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Branches that need only the current state never read p2, so any event value is accepted
     * there; a p1 or p2 of the wrong runtime type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val loaded = p1 as RegistrationState.InfoLoaded
                val selected = p2 as RegistrationEvent.OnAreaSelected
                // Keeps the user's current location, regions, areas and selected district. The
                // districts come from the event, and the event's city fills the seventh argument,
                // the one that holds selectedArea in id 1.
                val loaded1 = RegistrationState.InfoLoaded(
                    loaded.userCurrentCity,
                    loaded.userCurrentArea,
                    loaded.userCurrentDistrict,
                    loaded.regions,
                    loaded.areas,
                    selected.districts,
                    selected.city,
                    loaded.selectedDistrict,
                )
                statemachine.StateReducer.b(loaded, loaded1, null)
            }
            1 -> {
                val loaded = p1 as RegistrationState.InfoLoaded
                // Every argument is read from the current state, so the next state is a new object
                // with the same field values.
                val loaded1 = RegistrationState.InfoLoaded(
                    loaded.userCurrentCity,
                    loaded.userCurrentArea,
                    loaded.userCurrentDistrict,
                    loaded.regions,
                    loaded.areas,
                    loaded.districts,
                    loaded.selectedArea,
                    loaded.selectedDistrict,
                )
                statemachine.StateReducer.b(loaded, loaded1, null)
            }
            2 -> {
                val suggestions = p1 as State.LoadingSuggestions
                // State.LoadingSuggestions is passed as a value, so the machine stays in that
                // state and the event is ignored.
                statemachine.StateReducer.b(suggestions, State.LoadingSuggestions, null)
            }
            3 -> {
                val suggestions = p1 as State.LoadingSuggestions
                val searches = p2 as Event.OnShowRecentSearches
                // Only the event's recent searches are carried over; nothing from the loading
                // state survives.
                statemachine.StateReducer.b(suggestions, State.RecentSearches(searches.recentSearches), null)
            }
            4 -> {
                val suggestions = p1 as State.LoadingSuggestions
                val failed = p2 as Event.OnLoadingFailed
                statemachine.StateReducer.b(suggestions, State.LoadingSuggestionFailed(failed.error), null)
            }
            5 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                val event = p2 as Event.OnLoadingSuggestionsSuccess
                // The whole state is replaced with the event's query and product and category
                // suggestions; nothing is copied from the previous success state.
                val success2 = State.LoadingSuggestionsSuccess(event.query, event.productsSuggestions, event.categoriesSuggestions)
                statemachine.StateReducer.b(success, success2, null)
            }
            6 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                val failed = p2 as Event.OnLoadingFailed
                // A failure reached from the suggestions-success state leads to LoadingDataFailed,
                // while the same event in LoadingSuggestions (id 4) gives LoadingSuggestionFailed.
                statemachine.StateReducer.b(success, State.LoadingDataFailed(failed.error), null)
            }
            7 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                // Ids 7 and 11 both return to LoadingSuggestions, and ids 8 and 10 both move to
                // LoadingData; which event selects each id is decided outside this class.
                statemachine.StateReducer.b(success, State.LoadingSuggestions, null)
            }
            8 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                statemachine.StateReducer.b(success, State.LoadingData, null)
            }
            9 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                val searches = p2 as Event.OnShowRecentSearches
                statemachine.StateReducer.b(success, State.RecentSearches(searches.recentSearches), null)
            }
            10 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                statemachine.StateReducer.b(success, State.LoadingData, null)
            }
            11 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                statemachine.StateReducer.b(success, State.LoadingSuggestions, null)
            }
            12 -> {
                val data = p1 as State.LoadingMoreData
                val updated = p2 as Event.OnProductsUpdated
                // copy keeps every other field, so only the products and the previously bought
                // products change.
                val data1 = data.copy(products = updated.products, previousBoughtProducts = updated.previousBoughtProducts)
                statemachine.StateReducer.b(data, data1, null)
            }
            13 -> {
                val data = p1 as State.LoadingMoreData
                // Only the flash offers are dropped, so products, filters and paging stay as they
                // were and the state remains LoadingMoreData.
                val data1 = data.copy(flashOffers = null)
                statemachine.StateReducer.b(data, data1, null)
            }
            14 -> {
                val data = p1 as State.LoadingMoreData
                // Example: 20 products already shown plus 10 in newProducts gives 30 in the
                // success state, with the first 20 in their old order and the new ones after them.
                val success = p2 as Event.OnLoadingSuccess
                // Newly loaded products are added after the ones already shown
                val products = AppUtils.toImmutable(data.products + success.newProducts)
                // The total, filters, quick filters and previously bought products stay from the
                // current state.
                // Offers, pageInfo, category and brand come from the event.
                val success1 = State.LoadingDataSuccess(
                    totalProductsCount = data.totalProductsCount,
                    filters = data.filters,
                    flashOffers = success.flashSaleOffers,
                    lastPageInfo = success.lastPageInfo,
                    category = success.category,
                    brand = success.brand,
                    quickFilters = data.quickFilters,
                    products = products,
                    previousBoughtProducts = data.previousBoughtProducts,
                )
                statemachine.StateReducer.b(data, success1, null)
            }
            15 -> {
                val data = p1 as State.LoadingMoreData
                // Loading more failed: the state returns to LoadingDataSuccess with every current
                // field kept, and ShowError is the only side effect passed by any branch here.
                val success = State.LoadingDataSuccess(
                    totalProductsCount = data.totalProductsCount,
                    filters = data.filters,
                    flashOffers = data.flashOffers,
                    lastPageInfo = data.lastPageInfo,
                    category = data.category,
                    brand = data.brand,
                    quickFilters = data.quickFilters,
                    products = data.products,
                    previousBoughtProducts = data.previousBoughtProducts,
                )
                statemachine.StateReducer.b(data, success, SideEffect.ShowError())
            }
            16 -> {
                val data = p1 as State.LoadingMoreData
                val searches = p2 as Event.OnShowRecentSearches
                // Leaving a paging load for recent searches discards the loaded products.
                statemachine.StateReducer.b(data, State.RecentSearches(searches.recentSearches), null)
            }
            17 -> {
                val searches = p1 as State.RecentSearches
                val searches1 = p2 as Event.OnShowRecentSearches
                // The list shown is replaced by the one in the new event.
                statemachine.StateReducer.b(searches, State.RecentSearches(searches1.recentSearches), null)
            }
            18 -> {
                val searches = p1 as State.RecentSearches
                // Passing the same object as both current and next state keeps the state exactly
                // as it was.
                statemachine.StateReducer.b(searches, searches, null)
            }
            19 -> {
                val searches = p1 as State.RecentSearches
                // From recent searches the machine can move to LoadingSuggestions (id 19) or to
                // LoadingData (ids 20 and 21).
                statemachine.StateReducer.b(searches, State.LoadingSuggestions, null)
            }
            20 -> {
                val searches = p1 as State.RecentSearches
                statemachine.StateReducer.b(searches, State.LoadingData, null)
            }
            21 -> {
                val searches = p1 as State.RecentSearches
                statemachine.StateReducer.b(searches, State.LoadingData, null)
            }
            22 -> {
                val failed = p1 as State.LoadingSuggestionFailed
                val searches = p2 as Event.OnShowRecentSearches
                // A failed suggestion load can still switch to recent searches, taken from the
                // event.
                statemachine.StateReducer.b(failed, State.RecentSearches(searches.recentSearches), null)
            }
            23 -> {
                val failed = p1 as State.LoadingSuggestionFailed
                // Retrying suggestions after a failure goes straight back to LoadingSuggestions.
                statemachine.StateReducer.b(failed, State.LoadingSuggestions, null)
            }
            24 -> {
                val data = p1 as State.LoadingData
                // The current LoadingData instance is returned as the next state, so the state
                // does not change.
                statemachine.StateReducer.b(data, data, null)
            }
            25 -> {
                val data = p1 as State.LoadingData
                val success = p2 as Event.OnLoadingSuccess
                // Unlike id 14, a first load takes every field from the event: count becomes
                // totalProductsCount, categories become quickFilters, and newProducts is the whole
                // product list rather than being appended.
                val success1 = State.LoadingDataSuccess(
                    totalProductsCount = success.count,
                    filters = success.filters,
                    flashOffers = success.flashSaleOffers,
                    lastPageInfo = success.lastPageInfo,
                    category = success.category,
                    brand = success.brand,
                    quickFilters = success.categories,
                    products = success.newProducts,
                    previousBoughtProducts = success.previousBoughtProducts,
                )
                statemachine.StateReducer.b(data, success1, null)
            }
            26 -> {
                val data = p1 as State.LoadingData
                val failed = p2 as Event.OnLoadingFailed
                // The error from the event is carried into LoadingDataFailed.
                statemachine.StateReducer.b(data, State.LoadingDataFailed(failed.error), null)
            }
            27 -> {
                val data = p1 as State.LoadingData
                val searches = p2 as Event.OnShowRecentSearches
                // Recent searches from the event replace the loading state.
                statemachine.StateReducer.b(data, State.RecentSearches(searches.recentSearches), null)
            }
            28 -> {
                val data = p1 as State.LoadingData
                // State.LoadingData is passed as the next state here, while id 24 passes back the
                // p1 instance itself.
                statemachine.StateReducer.b(data, State.LoadingData, null)
            }
            else -> {
                // Every id outside 0 to 28 falls into this branch, which expects a LoadingData
                // state and moves it to LoadingSuggestions.
                val data = p1 as State.LoadingData
                statemachine.StateReducer.b(data, State.LoadingSuggestions, null)
            }
        }
    }
}
