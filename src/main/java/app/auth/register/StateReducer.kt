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
class StateReducer(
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
            0 -> {
                val loaded = p1 as RegistrationState.InfoLoaded
                val selected = p2 as RegistrationEvent.OnAreaSelected
                // Arguments are positional. Only districts and selectedArea come from the event,
                // and every other field is carried over, so reordering them would silently swap
                // values.
                val loaded1 = RegistrationState.InfoLoaded(
                    loaded.userCurrentCity,
                    loaded.userCurrentArea,
                    loaded.userCurrentDistrict,
                    loaded.regions,
                    loaded.areas,
                    selected.districts,
                    loaded.selectedArea,
                    selected.city,
                )
                qd.d_2.b(loaded, loaded1, null)
            }
            1 -> {
                val loaded = p1 as RegistrationState.InfoLoaded
                // Rebuilds InfoLoaded with every field unchanged, and p2 is never read.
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
                qd.d_2.b(loaded, loaded1, null)
            }
            2 -> {
                val suggestions = p1 as State.LoadingSuggestions
                qd.d_2.b(suggestions, State.LoadingSuggestions, null)
            }
            4 -> {
                val suggestions = p1 as State.LoadingSuggestions
                val failed = p2 as Event.OnLoadingFailed
                qd.d_2.b(suggestions, State.LoadingSuggestionFailed(failed.error), null)
            }
            6 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                val failed = p2 as Event.OnLoadingFailed
                qd.d_2.b(success, State.LoadingDataFailed(failed.error), null)
            }
            7 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                qd.d_2.b(success, State.LoadingSuggestions, null)
            }
            8 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                qd.d_2.b(success, State.LoadingData, null)
            }
            10 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                qd.d_2.b(success, State.LoadingData, null)
            }
            11 -> {
                val success = p1 as State.LoadingSuggestionsSuccess
                qd.d_2.b(success, State.LoadingSuggestions, null)
            }
            18 -> {
                val searches = p1 as State.RecentSearches
                // The same instance is passed as both the current and the next state.
                qd.d_2.b(searches, searches, null)
            }
            19 -> {
                val searches = p1 as State.RecentSearches
                qd.d_2.b(searches, State.LoadingSuggestions, null)
            }
            20 -> {
                val searches = p1 as State.RecentSearches
                qd.d_2.b(searches, State.LoadingData, null)
            }
            21 -> {
                val searches = p1 as State.RecentSearches
                qd.d_2.b(searches, State.LoadingData, null)
            }
            23 -> {
                val failed = p1 as State.LoadingSuggestionFailed
                qd.d_2.b(failed, State.LoadingSuggestions, null)
            }
            24 -> {
                val data = p1 as State.LoadingData
                // The same instance is passed as both the current and the next state.
                qd.d_2.b(data, data, null)
            }
            26 -> {
                val data = p1 as State.LoadingData
                val failed = p2 as Event.OnLoadingFailed
                qd.d_2.b(data, State.LoadingDataFailed(failed.error), null)
            }
            28 -> {
                val data = p1 as State.LoadingData
                qd.d_2.b(data, State.LoadingData, null)
            }
            else -> {
                // Reached for any id other than 0 to 28.
                val data = p1 as State.LoadingData
                qd.d_2.b(data, State.LoadingSuggestions, null)
            }
        }
    }
}
