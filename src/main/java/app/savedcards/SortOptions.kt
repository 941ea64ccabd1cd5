/*
 * Implements single state-machine transitions for the saved cards, generic page, notifications and
 * regions screens as one two-argument function. The constructor's case index picks a pair of
 * current state and event, and both arguments are cast to those types. A target state is built
 * from the event or the current state, and the result of reducer.reduce(current, target,
 * sideEffect) is returned. A state or event that does not match the chosen case makes the cast
 * throw ClassCastException, so each instance may only be invoked for its own pair. Indices outside
 * 0 to 28 all take the final branch.
 */
package app.savedcards

import com.app.feat_about.genericScreen.GenericPageEvent
import com.app.feat_about.genericScreen.GenericPageState
import com.app.features.my_saved_cards.MySavedCardsEvent
import com.app.features.my_saved_cards.MySavedCardsState
import com.app.features.notifications_listing.NotificationsListingEvent
import com.app.features.notifications_listing.NotificationsListingScreenState
import com.app.features.onboarding.RegionsEvent
import com.app.features.onboarding.RegionsSideEffect
import com.app.features.onboarding.RegionsState
import statemachine.StateReducer

/**
 * State transitions of the saved cards, generic page, notifications and regions screens;
 * [caseIndex] selects the transition this instance performs.
 */
class SortOptions(
    val reducer: StateReducer,
    val caseIndex: Int,
) : Function2<Any, Any, Any?>  {

    /**
     * Returns whatever reducer.reduce yields. For example, SortOptions(reducer, 19) given a
     * DistrictsLoaded state and an OnDistrictSelected event returns reduce(s,
     * DistrictSelected(e.district), null). Only some regions cases pass a non-null side effect.
     */
    override fun invoke(s: Any, e: Any) =
        when(caseIndex) {
            // Cases 0 to 4 drive the saved cards screen; a finished load stores the event's list
            // with hasMore false.
            0 ->{

                s as MySavedCardsState.LoadingData

                e as MySavedCardsEvent.OnLoadingSuccess
                val next = MySavedCardsState.LoadingDataSuccess(
                    list = e.list,
                    hasMore = false,
                )


                // The old state goes first and the target second; null means this transition emits
                // no side effect.
                reducer.reduce(s,next, null )
            }

            1 ->{

                s as MySavedCardsState.LoadingData

                e as MySavedCardsEvent.OnLoadingFailed
                val next = MySavedCardsState.LoadingDataFailed(
                    error = e.error,
                )


                reducer.reduce(s,next, null )
            }

            // Refreshing from success returns to the LoadingData singleton and drops the loaded
            // list; a later OnLoadingSuccess through case 0 supplies a new one.
            2 ->{

                s as MySavedCardsState.LoadingDataSuccess

                e as MySavedCardsEvent.OnRefresh
                val next = MySavedCardsState.LoadingData


                reducer.reduce(s,next, null )
            }

            // A completed delete replaces the list with the one carried by the event, so that
            // event has to hold the whole remaining list.
            3 ->{

                s as MySavedCardsState.LoadingDataSuccess

                e as MySavedCardsEvent.OnSavedCardDeleted
                val next = MySavedCardsState.LoadingDataSuccess(
                    list = e.list,
                    hasMore = false,
                )


                reducer.reduce(s,next, null )
            }

            // Starting a delete keeps s.list and sets hasMore to true; case 3 or a reload through
            // case 0 writes false again.
            4 ->{

                s as MySavedCardsState.LoadingDataSuccess

                e as MySavedCardsEvent.OnDeletingSavedCard
                val next = MySavedCardsState.LoadingDataSuccess(
                    list = s.list,
                    hasMore = true,
                )


                reducer.reduce(s,next, null )
            }

            // Cases 5 to 9 cover the generic page. OnStart from UnInitialized, and OnRefresh from
            // either failure or success, all lead to the LoadingData singleton.
            5 ->{

                s as GenericPageState.UnInitialized

                e as GenericPageEvent.OnStart
                val next = GenericPageState.LoadingData


                reducer.reduce(s,next, null )
            }

            6 ->{

                s as GenericPageState.LoadingDataFailed

                e as GenericPageEvent.OnRefresh
                val next = GenericPageState.LoadingData


                reducer.reduce(s,next, null )
            }

            7 ->{

                s as GenericPageState.LoadingData

                e as GenericPageEvent.OnLoadingSuccess
                // The success and failure targets are built with no arguments, so nothing from the
                // event is carried into the new state.
                val next = GenericPageState.LoadingDataSuccess(
                )


                reducer.reduce(s,next, null )
            }

            8 ->{

                s as GenericPageState.LoadingData

                e as GenericPageEvent.OnLoadingFailed
                val next = GenericPageState.LoadingDataFailed(
                )


                reducer.reduce(s,next, null )
            }

            9 ->{

                s as GenericPageState.LoadingDataSuccess

                e as GenericPageEvent.OnRefresh
                val next = GenericPageState.LoadingData


                reducer.reduce(s,next, null )
            }

            // Cases 10 to 15 cover the notifications listing; a failed load keeps the event's
            // error in the new state.
            10 ->{

                s as NotificationsListingScreenState.LoadingData

                e as NotificationsListingEvent.OnLoadingFailed
                val next = NotificationsListingScreenState.LoadingDataFailed(
                    error = e.error,
                )


                reducer.reduce(s,next, null )
            }

            // OnStart restarts loading from the failed state here, from the loaded state in case
            // 12 and from the uninitialized state in case 14.
            11 ->{

                s as NotificationsListingScreenState.LoadingDataFailed

                e as NotificationsListingEvent.OnStart
                val next = NotificationsListingScreenState.LoadingData


                reducer.reduce(s,next, null )
            }

            12 ->{

                s as NotificationsListingScreenState.DataLoaded

                e as NotificationsListingEvent.OnStart
                val next = NotificationsListingScreenState.LoadingData


                reducer.reduce(s,next, null )
            }

            // A read-status update stays in DataLoaded but swaps in the notification list carried
            // by the event.
            13 ->{

                s as NotificationsListingScreenState.DataLoaded

                e as NotificationsListingEvent.OnNotificationReadStatusUpdated
                val next = NotificationsListingScreenState.DataLoaded(
                    notifications = e.notifications,
                )


                reducer.reduce(s,next, null )
            }

            14 ->{

                s as NotificationsListingScreenState.UnInitialized

                e as NotificationsListingEvent.OnStart
                val next = NotificationsListingScreenState.LoadingData


                reducer.reduce(s,next, null )
            }

            // A finished load enters DataLoaded holding the event's notifications.
            15 ->{

                s as NotificationsListingScreenState.LoadingData

                e as NotificationsListingEvent.OnDataLoaded
                val next = NotificationsListingScreenState.DataLoaded(
                    notifications = e.notifications,
                )


                reducer.reduce(s,next, null )
            }

            // Cases 16 onward cover the regions onboarding flow. OnRegionSelected always leads to
            // RegionSelected with the EnableContinueToSeondOnboardingButton side effect, from
            // DistrictSelected here and likewise in cases 21, 24 and 27.
            16 ->{

                s as RegionsState.DistrictSelected

                e as RegionsEvent.OnRegionSelected
                val next = RegionsState.RegionSelected(
                    region = e.region,
                )


                reducer.reduce(s,next, RegionsSideEffect.EnableContinueToSeondOnboardingButton )
            }

            // Every OnAreaSelected case (17, 20 and 28) moves to AreaSelected and emits
            // ShowDistrictsSpinner.
            17 ->{

                s as RegionsState.DistrictSelected

                e as RegionsEvent.OnAreaSelected
                val next = RegionsState.AreaSelected(
                    area = e.area,
                )


                reducer.reduce(s,next, RegionsSideEffect.ShowDistrictsSpinner )
            }

            // Choosing another district while already in DistrictSelected rebuilds the state with
            // the new district and no side effect.
            18 ->{

                s as RegionsState.DistrictSelected

                e as RegionsEvent.OnDistrictSelected
                val next = RegionsState.DistrictSelected(
                    district = e.district,
                )


                reducer.reduce(s,next, null )
            }

            // Once districts have loaded, choosing one enters DistrictSelected.
            19 ->{

                s as RegionsState.DistrictsLoaded

                e as RegionsEvent.OnDistrictSelected
                val next = RegionsState.DistrictSelected(
                    district = e.district,
                )


                reducer.reduce(s,next, null )
            }

            20 ->{

                s as RegionsState.DistrictsLoaded

                e as RegionsEvent.OnAreaSelected
                val next = RegionsState.AreaSelected(
                    area = e.area,
                )


                reducer.reduce(s,next, RegionsSideEffect.ShowDistrictsSpinner )
            }

            21 ->{

                s as RegionsState.DistrictsLoaded

                e as RegionsEvent.OnRegionSelected
                val next = RegionsState.RegionSelected(
                    region = e.region,
                )


                reducer.reduce(s,next, RegionsSideEffect.EnableContinueToSeondOnboardingButton )
            }

            // InitialState here and ErrorState in case 23 both move to LoadingState on
            // LoadRegions.
            22 ->{

                s as RegionsState.InitialState

                e as RegionsEvent.LoadRegions
                val next = RegionsState.LoadingState


                reducer.reduce(s,next, null )
            }

            23 ->{

                s as RegionsState.ErrorState

                e as RegionsEvent.LoadRegions
                val next = RegionsState.LoadingState


                reducer.reduce(s,next, null )
            }

            24 ->{

                s as RegionsState.RegionSelected

                e as RegionsEvent.OnRegionSelected
                val next = RegionsState.RegionSelected(
                    region = e.region,
                )


                reducer.reduce(s,next, RegionsSideEffect.EnableContinueToSeondOnboardingButton )
            }

            // From RegionSelected the flow moves to AreasLoaded (case 25) or DistrictsLoaded (case
            // 26), depending on which load event arrives.
            25 ->{

                s as RegionsState.RegionSelected

                e as RegionsEvent.OnAreaLoaded
                val next = RegionsState.AreasLoaded(
                    areas = e.areas,
                )


                reducer.reduce(s,next, null )
            }

            26 ->{

                s as RegionsState.RegionSelected

                e as RegionsEvent.OnDistrictsLoaded
                val next = RegionsState.DistrictsLoaded(
                    districts = e.districts,
                )


                reducer.reduce(s,next, null )
            }

            27 ->{

                s as RegionsState.AreasLoaded

                e as RegionsEvent.OnRegionSelected
                val next = RegionsState.RegionSelected(
                    region = e.region,
                )


                reducer.reduce(s,next, RegionsSideEffect.EnableContinueToSeondOnboardingButton )
            }

            28 ->{

                s as RegionsState.AreasLoaded

                e as RegionsEvent.OnAreaSelected
                val next = RegionsState.AreaSelected(
                    area = e.area,
                )


                reducer.reduce(s,next, RegionsSideEffect.ShowDistrictsSpinner )
            }

            else ->{

                // Index 29 and every unmatched index, negatives included, land here. AreasLoaded
                // with OnDistrictsLoaded moves to DistrictsLoaded, just as RegionSelected does in
                // case 26.
                s as RegionsState.AreasLoaded

                e as RegionsEvent.OnDistrictsLoaded
                val next = RegionsState.DistrictsLoaded(
                    districts = e.districts,
                )


                reducer.reduce(s,next, null )
            }

        }
}
