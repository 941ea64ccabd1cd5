/*
 * Maps one fixed pair of state and event to the next state for three screen flows: a splash
 * screen, a store locator and checkout. Each instance is built with a reducer and an index, and is
 * itself a function of (state, event), so it can be stored and called wherever such a function is
 * expected. On each call the index picks a branch. That branch casts both arguments to the one
 * pair it handles, builds the next state from them, and hands the current state, that next state
 * and an optional side effect to the reducer. The reducer's result is returned unchanged, and
 * nothing is kept between calls beyond the two constructor values.
 */
package app.features.reducer

import com.app.core.models.AppRegion
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashScreenSideEffect
import com.app.features.splash.SplashScreenState
import com.app.features.store_locator.StoreLocatorEvent
import com.app.features.store_locator.StoreLocatorState
import statemachine.StateReducer

/**
 * Handles one state-machine transition; [caseIndex] selects which state/event pair it applies to.
 */
class StateTransitionHandler(
    val reducer: StateReducer,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are typed Any? so that one class can serve every flow. The casts at the top
     * of each branch are the only check: a state or event of any other type, or null, makes the
     * cast throw before the reducer is called.
     */
    override fun invoke(state: Any?, event: Any?): Any? {
        // Branches 0 to 2 handle the splash screen, 3 to 9 the store locator and 10 onward
        // checkout. Every index outside 0 to 28, negative ones included, falls to the else branch,
        // so an unexpected index is handled as the store-credit case rather than rejected.
        val reduced = when (caseIndex) {
            0 -> {
                // A bare cast statement also smart-casts the variable for the rest of the branch;
                // later branches rely on this to read fields such as state.regions or event.region
                // without another cast.
                state as SplashScreenState.ShouldForceUpdate
                event as SplashScreenEvent.OnFailedToFindUpdate
                // Not finding an update goes back to Loading and reports FailedToUpdateError, the
                // only splash branch that carries a side effect.
                reducer.reduce(state, SplashScreenState.Loading, SplashScreenSideEffect.FailedToUpdateError)
            }
            1 -> {
                // Both LoadingFailed here and Uninitialized in case 2 move to Loading on OnStart,
                // so starting again after a failure behaves like a first start.
                state as SplashScreenState.LoadingFailed
                event as SplashScreenEvent.OnStart
                reducer.reduce(state, SplashScreenState.Loading, null)
            }
            2 -> {
                state as SplashScreenState.Uninitialized
                event as SplashScreenEvent.OnStart
                reducer.reduce(state, SplashScreenState.Loading, null)
            }
            3 -> {
                state as StoreLocatorState.DataLoaded
                event as StoreLocatorEvent.OnRegionSelected
                // Keeps the regions already loaded and records the newly chosen region while new
                // data loads, so that case 7 can carry both forward.
                reducer.reduce(state, StoreLocatorState.LoadingData(state.regions, event.region), null)
            }
            4 -> {
                state as StoreLocatorState.UnInitialized
                event as StoreLocatorEvent.OnStart
                // Starting from UnInitialized, LoadingDataFailed (case 5) or DataLoaded (case 9)
                // resets to LoadingData with no regions and no selected region, dropping anything
                // loaded before.
                reducer.reduce(state, StoreLocatorState.LoadingData(null, null), null)
            }
            5 -> {
                state as StoreLocatorState.LoadingDataFailed
                event as StoreLocatorEvent.OnStart
                reducer.reduce(state, StoreLocatorState.LoadingData(null, null), null)
            }
            6 -> {
                state as StoreLocatorState.LoadingData
                event as StoreLocatorEvent.OnDataLoaded
                // The first region of the event becomes the selection: with regions [A, B] that is
                // A, and with an empty list firstOrNull gives null.
                reducer.reduce(state, StoreLocatorState.DataLoaded(event.stores, event.regions, event.regions.firstOrNull()), null)
            }
            7 -> {
                state as StoreLocatorState.LoadingData
                event as StoreLocatorEvent.OnDataFiltered
                // Stores come from the event, but regions and selection are kept from LoadingData,
                // as set by case 3 from DataLoaded; regions must be non-null here, since the !!
                // throws NullPointerException when it is null.
                reducer.reduce(state, StoreLocatorState.DataLoaded(event.stores, state.regions!!, state.selectedRegion), null)
            }
            8 -> {
                state as StoreLocatorState.LoadingData
                event as StoreLocatorEvent.OnLoadingFailed
                // Only the error from the event is kept; regions, selection and stores are not
                // carried into the failed state.
                reducer.reduce(state, StoreLocatorState.LoadingDataFailed(event.error), null)
            }
            9 -> {
                state as StoreLocatorState.DataLoaded
                event as StoreLocatorEvent.OnStart
                reducer.reduce(state, StoreLocatorState.LoadingData(null, null), null)
            }
            10 -> {
                // A failed checkout and an uninitialized one (case 11) both start loading the same
                // way; LoadingCheckoutData carries no data of its own.
                state as CheckoutState.FailedToLoadCheckoutData
                event as CheckoutEvent.StartLoadingCheckoutData
                reducer.reduce(state, CheckoutState.LoadingCheckoutData, null)
            }
            11 -> {
                state as CheckoutState.UnInitialized
                event as CheckoutEvent.StartLoadingCheckoutData
                reducer.reduce(state, CheckoutState.LoadingCheckoutData, null)
            }
            12 -> {
                // From here on every branch works only on CheckoutDataLoaded and builds the next
                // state with copy, so every field a branch does not name keeps its current value.
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnToggleDeliveryExpanded
                reducer.reduce(
                    state, state.copy(isDeliveryExpanded = event.deliveryExpanded), null
                )
            }
            13 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnSelectingSubstitutionPreference
                // Opens substitution selection and records the candidate preference; case 15
                // closes it with the final choice, and case 28 closes it on failure while keeping
                // whatever candidate was recorded.
                reducer.reduce(
                 state,
                 state.copy(
                     isSelectingSubstitutionPreferences = true,
                     selectedSubstitutionPreference = event.substitutionPreference
                 ),
                 null
             )
            }
            14 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnPaymentMethodSelected
                // Closes payment selection and takes new prices from the event; installments are
                // left as they were, unlike case 16, which also replaces them.
                reducer.reduce(
                    state,
                    state.copy(
                        cartPriceDetails = event.cartPriceDetails,
                        isSelectingPaymentMethod = false,
                    ),
                    null
                )
            }
            15 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnSubstitutionPreferenceSelected
                reducer.reduce(
                    state,
                    state.copy(
                        isSelectingSubstitutionPreferences = false,
                        selectedSubstitutionPreference = event.substitutionPreference
                    ),
                    null
                )
            }
            16 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnInstallmentPaymentMethodSelected
                reducer.reduce(
                    state,
                    state.copy(
                        cartPriceDetails = event.cartPriceDetails,
                        installments = event.installments,
                        isSelectingPaymentMethod = false,
                    ),
                    null
                )
            }
            17 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnInstallmentIssuerSelected
                // Choosing an issuer clears installmentPlanSelected so that no plan picked earlier
                // stays selected with the new issuer; case 18 then sets the plan.
                reducer.reduce(
                    state,
                    state.copy(
                        installmentSelected = event.installment,
                        installmentPlanSelected = null,
                    ),
                    null
                )
            }
            18 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnInstallmentPlanSelected
                reducer.reduce(
                    state,
                    state.copy(
                        installmentPlanSelected = event.installmentPlan,
                    ),
                    null
                )
            }
            19 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnChangingPromoCode
                // Marks a promo code as being applied; case 20 clears the flag and takes the new
                // prices, while case 21 clears it, keeps the old prices and emits ShowError.
                reducer.reduce(
                    state,
                    state.copy(
                        isApplyingPromoCode = true,
                    ),
                    null
                )
            }
            20 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnPromoCodeAppliedSuccessfully
                reducer.reduce(
                    state,
                    state.copy(
                        cartPriceDetails = event.cartPriceDetails,
                        isApplyingPromoCode = false,
                    ),
                    null
                )
            }
            21 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnApplyPromoCodeFailed
                reducer.reduce(
                    state,
                    state.copy(
                        isApplyingPromoCode = false,
                    ),
                    CheckoutSideEffect.ShowError(event.error)
                )
            }
            22 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnTogglePaymentExpanded
                reducer.reduce(
                    state,
                    state.copy(
                        isPaymentExpanded = event.paymentExpanded
                    ),
                    null
                )
            }
            23 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnApplyLoyaltyPoints
                // Loyalty points follow the same three steps as promo codes: this sets the flag,
                // case 24 clears it and takes prices and user from the event, and case 25 clears
                // it and shows the error.
                reducer.reduce(
                    state, state.copy(
                        isApplyingLoyaltyPoints = true,
                    ),
                    null
                )
            }
            24 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnApplyLoyaltyPointsSuccessfully
                reducer.reduce(
                    state, state.copy(
                        cartPriceDetails = event.cartPriceDetails,
                        isApplyingLoyaltyPoints = false,
                        user = event.user,
                    ),
                    null
                )
            }
            25 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnApplyLoyaltyPointsFailed
                reducer.reduce(
                    state, state.copy(
                        isApplyingLoyaltyPoints = false,
                    ),
                    CheckoutSideEffect.ShowError(event.error)
                )
            }
            26 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnSelectingDeliveryTimeFailed
                // Cases 26 to 28 share one pattern: clear the matching in-progress flag so the
                // screen leaves its busy state, and emit ShowError with the event's error, leaving
                // all other data unchanged.
                reducer.reduce(
                    state, state.copy(
                        isSelectingDeliveryTime = false,
                    ),
                    CheckoutSideEffect.ShowError(event.error)
                )
            }
            27 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnSelectingPaymentMethodFailed
                reducer.reduce(
                    state, state.copy(
                        isSelectingPaymentMethod = false,
                    ),
                    CheckoutSideEffect.ShowError(event.error)
                )
            }
            28 -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnSelectingSubstitutionPreferenceFailed
                reducer.reduce(
                    state, state.copy(
                        isSelectingSubstitutionPreferences = false,
                    ),
                    CheckoutSideEffect.ShowError(event.error)
                )
            }
            else -> {
                state as CheckoutState.CheckoutDataLoaded
                event as CheckoutEvent.OnChangingStoreCredit
                // Reached for index 29 and for every index outside 0 to 28; marks store credit as
                // being applied with no side effect.
                reducer.reduce(state, state.copy(isApplyingStoreCredit = true), null)
            }
        }

        // The reducer's result is returned as Any?, so the caller must cast it to the type it
        // expects.
        return reduced
    }
}
