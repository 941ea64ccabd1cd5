/*
 * Acts as one reducer callback shared by five state machines (onboarding regions, compare sheet,
 * compare product listing, order details and account settings), with each instance fixed to one
 * transition by its id. Each branch casts the incoming state and event to the types that
 * transition expects. It builds the next state from the event's payload or from the old state's
 * user, adds an optional side effect, and returns whatever reducer.reduce returns.
 */
package app.onboarding

import com.app.features.account_settings.MyAccountEvent
import com.app.features.account_settings.MyAccountSideEffect
import com.app.features.account_settings.MyAccountState
import com.app.features.compare_products.bottom_sheet.CompareSheetEvent
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import com.app.features.compare_products.listing.CompareProductEvent
import com.app.features.compare_products.listing.CompareProductState
import com.app.features.onboarding.RegionsEvent
import com.app.features.onboarding.RegionsSideEffect
import com.app.features.onboarding.RegionsState
import com.app.features.orderdetails.OrderDetailsEvent
import com.app.features.orderdetails.OrderDetailsState
import statemachine.StateReducer

// Maps a (state, event) pair to its next state and side effect; [transitionId] selects the transition.
class StateTransitionHandler(
    @JvmField val reducer: StateReducer,
    @JvmField val transitionId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * A state or event of another class than the branch expects throws ClassCastException, so an
     * id only works with the transition it belongs to. Several branches never read event.
     */
    override fun invoke(state: Any?, event: Any?): Any? {
        return when (transitionId) {
            // A region picked while regions are listed becomes the state and enables the continue
            // button.
            0 -> {
                reducer.reduce(
                  state as RegionsState.RegionsLoaded,
                  RegionsState.RegionSelected((event as RegionsEvent.OnRegionSelected).region),
                  RegionsSideEffect.EnableContinueToSeondOnboardingButton,
                )
            }
            // After the first cast, event is smart-cast, so the same error feeds both the error
            // state and the shown error.
            1 -> {
                reducer.reduce(
                  state as RegionsState.LoadingState,
                  RegionsState.ErrorState((event as RegionsEvent.OnError).error),
                  RegionsSideEffect.ShowError(event.error),
                )
            }
            2 -> {
                reducer.reduce(
                  state as RegionsState.LoadingState,
                  RegionsState.RegionsLoaded((event as RegionsEvent.OnRegionsLoaded).regions),
                  null,
                )
            }
            // Picking a region again after an area was chosen drops back to RegionSelected and
            // enables continue again.
            3 -> {
                reducer.reduce(
                  state as RegionsState.AreaSelected,
                  RegionsState.RegionSelected((event as RegionsEvent.OnRegionSelected).region),
                  RegionsSideEffect.EnableContinueToSeondOnboardingButton,
                )
            }
            // A new area replaces the previous one and asks for the district spinner.
            4 -> {
                reducer.reduce(
                  state as RegionsState.AreaSelected,
                  RegionsState.AreaSelected((event as RegionsEvent.OnAreaSelected).area),
                  RegionsSideEffect.ShowDistrictsSpinner,
                )
            }
            // Districts load while the state is still AreaSelected and replace it with
            // DistrictsLoaded.
            5 -> {
                reducer.reduce(
                  state as RegionsState.AreaSelected,
                  RegionsState.DistrictsLoaded((event as RegionsEvent.OnDistrictsLoaded).districts),
                  null,
                )
            }
            // Navigation home ends onboarding, carrying the event's defaultRegion into Terminate.
            6 -> {
                reducer.reduce(
                  state as RegionsState.DistrictSelected,
                  RegionsState.Terminate((event as RegionsEvent.OnNavigationToHome).defaultRegion),
                  null,
                )
            }
            // The compare sheet starts loading without reading the event.
            7 -> {
                reducer.reduce(state as CompareSheetState.UnInitialized, CompareSheetState.LoadingData, null)
            }
            8 -> {
                reducer.reduce(
                  state as CompareSheetState.LoadingData,
                  CompareSheetState.LoadingDataSuccess((event as CompareSheetEvent.OnLoadingDataSuccess).products),
                  null,
                )
            }
            // The error must be non-null here, because !! throws NullPointerException on a null
            // error.
            9 -> {
                reducer.reduce(
                  state as CompareSheetState.LoadingData,
                  CompareSheetState.LoadingDataFailed((event as CompareSheetEvent.OnLoadingFailed).error!!),
                  null,
                )
            }
            // An updated list while loaded stays on LoadingSuccess with a new instance holding the
            // new products.
            10 -> {
                reducer.reduce(
                  state as CompareSheetState.LoadingDataSuccess,
                  CompareSheetState.LoadingDataSuccess((event as CompareSheetEvent.OnCompareProductUpdated).products),
                  null,
                )
            }
            11 -> {
                reducer.reduce(state as CompareProductState.LoadingSuccess, CompareProductState.Loading, null)
            }
            // Products and attributes both come from the same event, read after the smart cast.
            12 -> {
                reducer.reduce(
                  state as CompareProductState.LoadingSuccess,
                  CompareProductState.LoadingSuccess(
                    (event as CompareProductEvent.OnCompareListUpdated).products,
                    event.attributes,
                  ),
                  null,
                )
            }
            13 -> {
                reducer.reduce(state as CompareProductState.Idle, CompareProductState.Loading, null)
            }
            // Idle can go straight to Loading (13) or straight to LoadingSuccess (14), and 15
            // reaches the same success state from Loading.
            14 -> {
                reducer.reduce(
                  state as CompareProductState.Idle,
                  CompareProductState.LoadingSuccess(
                    (event as CompareProductEvent.OnLoadingSuccess).products,
                    event.attributes,
                  ),
                  null,
                )
            }
            15 -> {
                reducer.reduce(
                  state as CompareProductState.Loading,
                  CompareProductState.LoadingSuccess(
                    (event as CompareProductEvent.OnLoadingSuccess).products,
                    event.attributes,
                  ),
                  null,
                )
            }
            // As in 9, a null error makes !! throw instead of building LoadingFailed.
            16 -> {
                reducer.reduce(
                  state as CompareProductState.Loading,
                  CompareProductState.LoadingFailed((event as CompareProductEvent.OnLoadingFailed).error!!),
                  null,
                )
            }
            // Failed, succeeded and uninitialized order details all restart with LoadingData; ids
            // 17, 18 and 19 differ only in the state they accept.
            17 -> {
                reducer.reduce(state as OrderDetailsState.LoadingDataFailed, OrderDetailsState.LoadingData, null)
            }
            18 -> {
                reducer.reduce(state as OrderDetailsState.LoadingDataSuccess, OrderDetailsState.LoadingData, null)
            }
            19 -> {
                reducer.reduce(state as OrderDetailsState.UnInitialized, OrderDetailsState.LoadingData, null)
            }
            // The success state keeps both the edit time window and the order details from the
            // event.
            20 -> {
                reducer.reduce(
                  state as OrderDetailsState.LoadingData,
                  OrderDetailsState.LoadingDataSuccess(
                    (event as OrderDetailsEvent.OnLoadingSuccess).orderEditTimeWindow,
                    event.orderDetails,
                  ),
                  null,
                )
            }
            21 -> {
                reducer.reduce(
                  state as OrderDetailsState.LoadingData,
                  OrderDetailsState.LoadingDataFailed((event as OrderDetailsEvent.OnLoadingFailed).error),
                  null,
                )
            }
            // Name updates and account deletion (24) carry the current user forward, so the
            // failure branches can restore DataLoaded with it.
            22 -> {
                reducer.reduce(
                  state as MyAccountState.DataLoaded,
                  MyAccountState.UpdatingName(state.user),
                  null,
                )
            }
            // Reloading from DataLoaded drops the user until OnDataLoaded supplies one.
            23 -> {
                reducer.reduce(state as MyAccountState.DataLoaded, MyAccountState.LoadingData, null)
            }
            24 -> {
                reducer.reduce(
                  state as MyAccountState.DataLoaded,
                  MyAccountState.DeletingAccount(state.user),
                  null,
                )
            }
            // After a successful deletion, AccountDeleted keeps no user.
            25 -> {
                reducer.reduce(state as MyAccountState.DeletingAccount, MyAccountState.AccountDeleted, null)
            }
            // A failed deletion returns to DataLoaded with the kept user and shows the error:
            // DeletingAccount(u) with OnLoadingFailed(e) gives DataLoaded(u) and ShowError(e).
            26 -> {
                reducer.reduce(
                  state as MyAccountState.DeletingAccount,
                  MyAccountState.DataLoaded(state.user),
                  MyAccountSideEffect.ShowError((event as MyAccountEvent.OnLoadingFailed).error),
                )
            }
            // A null user makes !! throw NullPointerException.
            27 -> {
                reducer.reduce(
                  state as MyAccountState.LoadingData,
                  MyAccountState.DataLoaded((event as MyAccountEvent.OnDataLoaded).user!!),
                  null,
                )
            }
            28 -> {
                reducer.reduce(
                  state as MyAccountState.LoadingData,
                  MyAccountState.LoadingDataFailed((event as MyAccountEvent.OnLoadingFailed).error),
                  null,
                )
            }
            else -> {
                // Every id not matched above, including negatives and anything past 28, lands here
                // and expects UpdatingName; a failed name update returns to DataLoaded with the
                // same user and shows the error.
                reducer.reduce(
                  state as MyAccountState.UpdatingName,
                  MyAccountState.DataLoaded(state.user),
                  MyAccountSideEffect.ShowError((event as MyAccountEvent.OnLoadingFailed).error),
                )
            }
        }
    }
}
