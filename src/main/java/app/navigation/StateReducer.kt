/*
 * Holds the transitions of the home, about-app and saved-cards state machines, with one instance
 * per state and event pair chosen by index. Each invoke casts both arguments to that pair's types
 * and returns what builder.transitionTo yields for the current state, the state to move to, and a
 * side effect or null. An argument of another type throws ClassCastException. Most home branches
 * keep the state or replace one field. Loading another page moves between LoadingDataSuccess and
 * LoadingMoreData by copying all ten fields across, and any index above 28 falls to the
 * saved-cards start transition.
 */
package app.navigation

import app.sorting.ListSorter
import statemachine.StateReducer as StateBuilder
import com.app.feat_about.about_app.AboutAppEvent
import com.app.feat_about.about_app.AboutAppState
import com.app.features.home.HomeBaseEvent
import com.app.features.home.HomeBaseSideEffect
import com.app.features.home.HomeBaseState
import com.app.features.my_saved_cards.MySavedCardsEvent
import com.app.features.my_saved_cards.MySavedCardsSideEffect
import com.app.features.my_saved_cards.MySavedCardsState

/**
 * Transitions of the home, about and saved cards state machines; [index] selects the
 * handled state and event pair.
 */
class StateReducer(val builder: StateBuilder, val index: Int) : (Any?, Any?) -> Any? {

    /**
     * The state is cast before the event in each branch, so a wrong state type fails first. The
     * builder's result is returned unchanged.
     */
    override fun invoke(state: Any?, event: Any?): Any? {
        return when (index) {
            // In LoadingData, address, order and loyalty events (branches 0 to 2) keep the same
            // state with no side effect, so the data they carry is not stored.
            0 -> {
                val data = state as HomeBaseState.LoadingData
                event as HomeBaseEvent.OnAddressUpdated
                builder.transitionTo(data, data, null)
            }
            1 -> {
                val data = state as HomeBaseState.LoadingData
                event as HomeBaseEvent.OnOrdersUpdated
                builder.transitionTo(data, data, null)
            }
            2 -> {
                val data = state as HomeBaseState.LoadingData
                event as HomeBaseEvent.OnLoyaltyCardUpdated
                builder.transitionTo(data, data, null)
            }
            3 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                event as HomeBaseEvent.OnLoadMore
                // All ten fields of the success state are carried into LoadingMoreData, so nothing
                // shown is lost while the next page loads. Branches 19 and 22 turn it back into
                // LoadingDataSuccess.
                builder.transitionTo(
                    success,
                    HomeBaseState.LoadingMoreData(
                        content = success.content,
                        user = success.user,
                        location = success.location,
                        currentOrder = success.currentOrder,
                        substitutionResult = success.substitutionResult,
                        nextAvailableDeliverySlot = success.nextAvailableDeliverySlot,
                        dealsTitle = success.dealsTitle,
                        flashOffers = success.flashOffers,
                        userTierInfo = success.userTierInfo,
                        loyaltyPointsForFirstOrder = success.loyaltyPointsForFirstOrder
                    ),
                    null
                )
            }
            // Branches 4 to 8 and 12 each replace exactly one field through copy, keep the state
            // type and emit no side effect.
            4 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                val updated = event as HomeBaseEvent.OnSubstitutionDataUpdated
                builder.transitionTo(
                    success,
                    success.copy(substitutionResult = updated.substitutionResult),
                    null
                )
            }
            5 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                val updated = event as HomeBaseEvent.OnFlashSaleDataUpdated
                builder.transitionTo(success, success.copy(flashOffers = updated.flashSaleOffers), null)
            }
            6 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                val updated = event as HomeBaseEvent.OnProductsUpdated
                builder.transitionTo(success, success.copy(content = updated.products), null)
            }
            7 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                val updated = event as HomeBaseEvent.OnOrdersUpdated
                builder.transitionTo(success, success.copy(currentOrder = updated.currentOrder), null)
            }
            8 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                val updated = event as HomeBaseEvent.OnLoyaltyCardUpdated
                builder.transitionTo(success, success.copy(userTierInfo = updated.userTierInfo), null)
            }
            9 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                val clicked = event as HomeBaseEvent.OnLocationChangeClicked
                // The state is kept, and only a GoToLocationScreen side effect carrying the
                // clicked location is emitted.
                builder.transitionTo(success, success, HomeBaseSideEffect.GoToLocationScreen(clicked.location))
            }
            10 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                event as HomeBaseEvent.OnLocationUpdated
                // if the location was updated the app has to be re-initialised
                builder.transitionTo(success, HomeBaseState.RestartApp, null)
            }
            11 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                event as HomeBaseEvent.OnAddressChangeClicked
                // The address picker is opened without changing state. OnAddressUpdated in this
                // state is handled by branch 12, which stores the address as location.
                builder.transitionTo(success, success, HomeBaseSideEffect.OpenAddressPicker)
            }
            12 -> {
                val success = state as HomeBaseState.LoadingDataSuccess
                val updated = event as HomeBaseEvent.OnAddressUpdated
                builder.transitionTo(success, success.copy(location = updated.address), null)
            }
            13 -> {
                val failed = state as HomeBaseState.LoadingDataFailed
                event as HomeBaseEvent.OnStart
                // From the failed state, OnStart re-enters LoadingData, OnLocationUpdated
                // restarts, and branches 15 to 18 return the same failed state, ignoring the data
                // updates.
                builder.transitionTo(failed, HomeBaseState.LoadingData, null)
            }
            14 -> {
                val failed = state as HomeBaseState.LoadingDataFailed
                event as HomeBaseEvent.OnLocationUpdated
                // if the location was updated the app has to be re-initialised
                builder.transitionTo(failed, HomeBaseState.RestartApp, null)
            }
            15 -> {
                val failed = state as HomeBaseState.LoadingDataFailed
                event as HomeBaseEvent.OnAddressUpdated
                builder.transitionTo(failed, failed, null)
            }
            16 -> {
                val failed = state as HomeBaseState.LoadingDataFailed
                event as HomeBaseEvent.OnOrdersUpdated
                builder.transitionTo(failed, failed, null)
            }
            17 -> {
                val failed = state as HomeBaseState.LoadingDataFailed
                event as HomeBaseEvent.OnLoyaltyCardUpdated
                builder.transitionTo(failed, failed, null)
            }
            18 -> {
                val failed = state as HomeBaseState.LoadingDataFailed
                event as HomeBaseEvent.OnSubstitutionDataUpdated
                builder.transitionTo(failed, failed, null)
            }
            19 -> {
                val data = state as HomeBaseState.LoadingMoreData
                val loaded = event as HomeBaseEvent.OnAnotherPageLoaded
                val current = data.content
                val homeItems = current.homeItems
                val page = loaded.content
                // the new page's items are merged with the shown ones and sorted again
                val merged = page.homeItems + homeItems
                // The first two constructor properties of the current content are replaced by the
                // sorted list and the new page's pageInfo, and any others are kept. For example,
                // shown items [a, b] and page items [c] give [c, a, b] before sorting, so the
                // final order comes from ListSorter(3) alone. The following load uses the new
                // page's pageInfo.
                val results = current.copy(merged.sortedWith(ListSorter(3)), page.pageInfo)
                builder.transitionTo(
                    data,
                    HomeBaseState.LoadingDataSuccess(
                        content = results,
                        user = data.user,
                        location = data.location,
                        currentOrder = data.currentOrder,
                        substitutionResult = data.substitutionResult,
                        nextAvailableDeliverySlot = data.nextAvailableDeliverySlot,
                        dealsTitle = data.dealsTitle,
                        flashOffers = data.flashOffers,
                        userTierInfo = data.userTierInfo,
                        loyaltyPointsForFirstOrder = data.loyaltyPointsForFirstOrder
                    ),
                    null
                )
            }
            // Substitution and flash sale updates that arrive while the next page loads are stored
            // in LoadingMoreData itself, so they survive into the success state that branches 19
            // and 22 build.
            20 -> {
                val data = state as HomeBaseState.LoadingMoreData
                val updated = event as HomeBaseEvent.OnSubstitutionDataUpdated
                builder.transitionTo(data, data.copy(substitutionResult = updated.substitutionResult), null)
            }
            21 -> {
                val data = state as HomeBaseState.LoadingMoreData
                val updated = event as HomeBaseEvent.OnFlashSaleDataUpdated
                builder.transitionTo(data, data.copy(flashOffers = updated.flashSaleOffers), null)
            }
            22 -> {
                val data = state as HomeBaseState.LoadingMoreData
                val failed = event as HomeBaseEvent.OnLoadingFailed
                // A failed page load returns to LoadingDataSuccess with the content unchanged and
                // emits ShowError with the event's error. The items already shown stay, rather
                // than the screen moving to LoadingDataFailed.
                builder.transitionTo(
                    data,
                    HomeBaseState.LoadingDataSuccess(
                        content = data.content,
                        user = data.user,
                        location = data.location,
                        currentOrder = data.currentOrder,
                        substitutionResult = data.substitutionResult,
                        nextAvailableDeliverySlot = data.nextAvailableDeliverySlot,
                        dealsTitle = data.dealsTitle,
                        flashOffers = data.flashOffers,
                        userTierInfo = data.userTierInfo,
                        loyaltyPointsForFirstOrder = data.loyaltyPointsForFirstOrder
                    ),
                    HomeBaseSideEffect.ShowError(failed.error)
                )
            }
            // The about-app branches 23 to 26 start loading from UnInitialized, reload on
            // OnRefresh from success or failure, and complete on OnLoadingSuccess, none of them
            // with a side effect.
            23 -> {
                val initialized = state as AboutAppState.UnInitialized
                event as AboutAppEvent.OnStart
                builder.transitionTo(initialized, AboutAppState.LoadingData, null)
            }
            24 -> {
                val success = state as AboutAppState.LoadingDataSuccess
                event as AboutAppEvent.OnRefresh
                builder.transitionTo(success, AboutAppState.LoadingData, null)
            }
            25 -> {
                val failed = state as AboutAppState.LoadingDataFailed
                event as AboutAppEvent.OnRefresh
                builder.transitionTo(failed, AboutAppState.LoadingData, null)
            }
            26 -> {
                val data = state as AboutAppState.LoadingData
                event as AboutAppEvent.OnLoadingSuccess
                builder.transitionTo(data, AboutAppState.LoadingDataSuccess, null)
            }
            27 -> {
                val success = state as MySavedCardsState.LoadingDataSuccess
                val failed = event as MySavedCardsEvent.OnDeleteSavedCardFailed
                // A failed card deletion keeps the loaded list state and only emits ShowError with
                // the event's error.
                builder.transitionTo(success, success, MySavedCardsSideEffect.ShowError(failed.error))
            }
            28 -> {
                val failed = state as MySavedCardsState.LoadingDataFailed
                event as MySavedCardsEvent.OnRefresh
                // Refreshing after a failed load moves back to LoadingData.
                builder.transitionTo(failed, MySavedCardsState.LoadingData, null)
            }
            else -> {
                // Any index other than 0 to 28, including a negative one, lands here. It expects
                // MySavedCardsState.UnInitialized with OnStart and moves to LoadingData.
                val initialized = state as MySavedCardsState.UnInitialized
                event as MySavedCardsEvent.OnStart
                builder.transitionTo(initialized, MySavedCardsState.LoadingData, null)
            }
        }
    }
}
