/*
 * Computes state-machine transitions for three screens from a (state, event) pair, with the
 * caseIndex set at construction choosing one rule. Indices 11 to 15 drive the GenericState loading
 * cycle, 16 to 28 and the else branch drive HomeBaseState, and 0 to 10 drive
 * ProductReplacementState. Every branch casts p1 to the one state class its rule accepts and p2 to
 * the one event class, then builds the next state and an optional side effect. It returns
 * StateReducer.transitionTo(previous state, next state, side effect), passing null when the rule
 * raises no side effect. An instance can therefore be passed wherever a two-argument function is
 * expected, one instance per rule.
 */
package app.substitution.nav

import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import com.app.features.home.HomeBaseEvent
import com.app.features.home.HomeBaseSideEffect
import com.app.features.home.HomeBaseState
import app.navigation.location
import app.navigation.products
import statemachine.StateReducer
import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementSideEffect
import com.app.features.substitution.ProductReplacementState
import persistent.NoPreviouslyBought

class TransitionReducer(
    private val stateMachine: StateReducer,
    private val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A p1 or p2 of the wrong class for the chosen index, or a null, makes the cast throw
        // before any transition is produced. The event cast stays even where its value is unused,
        // so it still rejects the wrong event type.
        when (caseIndex) {
            // Generic cycle, traced: UnInitialized plus OnStart (15) gives LoadingData.
            // LoadingData plus OnLoadingSuccess (12) gives LoadingDataSuccess holding the event's
            // value, and LoadingData plus OnLoadingFailed (13) gives LoadingDataFailed with its
            // error. OnRefresh from either outcome (11, 14) returns to LoadingData.
            12 -> {
                val `$this$StateReducer` = p1 as GenericState.LoadingData
                val event = p2 as GenericEvent.OnLoadingSuccess<*>
                // The star projection means the payload's type is not checked here; whatever the
                // OnLoadingSuccess carried is passed through untouched.
                val stateObj = event.value
                val state = GenericState.LoadingDataSuccess(data = stateObj)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            13 -> {
                val `$this$StateReducer` = p1 as GenericState.LoadingData
                val event = p2 as GenericEvent.OnLoadingFailed
                val state = GenericState.LoadingDataFailed(error = event.error)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            14 -> {
                val `$this$StateReducer` = p1 as GenericState.LoadingDataFailed
                val event = p2 as GenericEvent.OnRefresh
                val state = GenericState.LoadingData
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            15 -> {
                val `$this$StateReducer` = p1 as GenericState.UnInitialized
                val event = p2 as GenericEvent.OnStart
                val state = GenericState.LoadingData
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            11 -> {
                val `$this$StateReducer` = p1 as GenericState.LoadingDataSuccess<*>
                val event = p2 as GenericEvent.OnRefresh
                val state = GenericState.LoadingData
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            // Home rules for LoadingMoreData: a products update replaces the products through
            // copy, while orders and loyalty card updates (17, 18) keep the same state object.
            16 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingMoreData
                val event = p2 as HomeBaseEvent.OnProductsUpdated
                // copy receives event.products as its first positional argument, so the value
                // lands in whichever parameter comes first in LoadingMoreData.
                val state = `$this$StateReducer`.copy(event.products)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            17 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingMoreData
                val p2_ = p2 as HomeBaseEvent.OnOrdersUpdated
                val state = p1
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            18 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingMoreData
                val p2_ = p2 as HomeBaseEvent.OnLoyaltyCardUpdated
                val state = p1
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            // A location or address click keeps the state and only raises a side effect:
            // GoToLocationScreen carries the event's location, and OpenAddressPicker carries
            // nothing. The same pair of rules exists for LoadingData (27, 28), and the address
            // rule also exists for UnInitialized (24).
            19 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingMoreData
                val state = p1
                val event = p2 as HomeBaseEvent.OnLocationChangeClicked
                val sideEffect = HomeBaseSideEffect.GoToLocationScreen(event.location)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, sideEffect)
            }

            20 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingMoreData
                val state = p1
                val event = p2 as HomeBaseEvent.OnAddressChangeClicked
                val sideEffect = HomeBaseSideEffect.OpenAddressPicker
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, sideEffect)
            }

            // A location update switches to RestartApp from LoadingMoreData here, from
            // UnInitialized in 23, and from LoadingData through the else branch at the end.
            21 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingMoreData
                val p2_ = p2 as HomeBaseEvent.OnLocationUpdated
                val state = HomeBaseState.RestartApp
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            // Only OnStart moves UnInitialized forward into loading; the other UnInitialized rules
            // either restart or keep the state.
            22 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.UnInitialized
                val event = p2 as HomeBaseEvent.OnStart
                val state = HomeBaseState.LoadingData
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            23 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.UnInitialized
                val p2_ = p2 as HomeBaseEvent.OnLocationUpdated
                val state = HomeBaseState.RestartApp
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            24 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.UnInitialized
                val state = p1
                val event = p2 as HomeBaseEvent.OnAddressChangeClicked
                val sideEffect = HomeBaseSideEffect.OpenAddressPicker
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, sideEffect)
            }

            25 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingData
                val state = p1
                val event = p2 as HomeBaseEvent.OnLoadingSuccess
                // homeResults is required, so a null value throws at the !! before the success
                // state is built. The remaining event fields are copied across without checks.
                val successState = HomeBaseState.LoadingDataSuccess(
                    content = event.homeResults!!,
                    user = event.user,
                    location = event.location,
                    currentOrder = event.orders,
                    substitutionResult = event.substitutionResult,
                    nextAvailableDeliverySlot = event.nextDeliverySlot,
                    flashOffers = event.flashSaleOffers,
                    userTierInfo = event.tierInfo,
                    loyaltyPointsForFirstOrder = event.cart
                )
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, successState, null)
            }

            26 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingData
                val state = p1
                val event = p2 as HomeBaseEvent.OnLoadingFailed
                val failedState = HomeBaseState.LoadingDataFailed(error = event.error)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, failedState, null)
            }

            // Unlike 19 and 20, this rule names HomeBaseState.LoadingData directly as the next
            // state instead of reusing p1.
            27 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingData
                val state = HomeBaseState.LoadingData
                val event = p2 as HomeBaseEvent.OnLocationChangeClicked
                val sideEffect = HomeBaseSideEffect.GoToLocationScreen(event.location)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, sideEffect)
            }

            28 -> {
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingData
                val state = HomeBaseState.LoadingData
                val event = p2 as HomeBaseEvent.OnAddressChangeClicked
                val sideEffect = HomeBaseSideEffect.OpenAddressPicker
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, sideEffect)
            }

            // Replacement flow from EmptyLoading: OnStartReviewing (here) opens
            // ReviewingSubstitution, and OnDataLoaded (1) opens ChoosingReplacements. OnError (4)
            // gives FailedToLoadData, and OnTimeOut (2) keeps the state while raising TimeOut.
            3 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.EmptyLoading
                val event = p2 as ProductReplacementEvent.OnStartReviewing
                // A review always starts with isSubmitting false. A null expandedProductStateMap
                // on the event throws at the !! instead of starting the review.
                val state = ProductReplacementState.ReviewingSubstitution(
                    data = event.data,
                    isSubmitting = false,
                    expandedProductStateMap = event.expandedProductStateMap!!
                )
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            // An error while choosing replacements moves to FailedToLoadData with the event's
            // error, the same outcome rule 4 gives for EmptyLoading.
            0 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ChoosingReplacements
                val event = p2 as ProductReplacementEvent.OnError
                val state = ProductReplacementState.FailedToLoadData(event.error)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            1 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.EmptyLoading
                val event = p2 as ProductReplacementEvent.OnDataLoaded
                // Example: OnDataLoaded(data = R, currentIndex = 0) yields ChoosingReplacements
                // with data R, suggestions NoPreviouslyBought, currentIndex 0 and the three
                // trailing positional flags true, false, false.
                val state = ProductReplacementState.ChoosingReplacements(
                    data = event.data,
                    suggestions = NoPreviouslyBought,
                    currentIndex = event.currentIndex,
                    true,
                    false,
                    false
                )
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            2 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.EmptyLoading
                val p2_ = p2 as ProductReplacementEvent.OnTimeOut
                // TimeOut leaves the state unchanged because p1 is passed as both the previous and
                // the next state.
                val event = ProductReplacementSideEffect.TimeOut
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, p1, event)
            }

            4 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.EmptyLoading
                val event = p2 as ProductReplacementEvent.OnError
                val state = ProductReplacementState.FailedToLoadData(event.error)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            // Loading starts from Uninitialized (5) or again from FailedToLoadData (6), and both
            // land in EmptyLoading, so a failed load can be retried with OnLoadData.
            5 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.Uninitialized
                val event = p2 as ProductReplacementEvent.OnLoadData
                val state = ProductReplacementState.EmptyLoading
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            6 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.FailedToLoadData
                val event = p2 as ProductReplacementEvent.OnLoadData
                val state = ProductReplacementState.EmptyLoading
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            // While reviewing, a timeout behaves as it does in EmptyLoading: the same state comes
            // back with the TimeOut side effect.
            7 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ReviewingSubstitution
                val p2_ = p2 as ProductReplacementEvent.OnTimeOut
                val event = ProductReplacementSideEffect.TimeOut
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, p1, event)
            }

            // OnSubmit only flips isSubmitting to true; data and the expanded map keep their
            // values.
            8 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ReviewingSubstitution
                val p2_ = p2 as ProductReplacementEvent.OnSubmit
                val state = `$this$StateReducer`.copy(isSubmitting = true)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            9 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ReviewingSubstitution
                val event = p2 as ProductReplacementEvent.OnExpandedStateChanged
                val state = `$this$StateReducer`.copy()
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            // New data during review replaces data and sets isSubmitting back to false, so a
            // reload after submitting clears the submitting flag.
            10 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ReviewingSubstitution
                val event = p2 as ProductReplacementEvent.OnDataLoaded
                val state = `$this$StateReducer`.copy(
                    data = event.data,
                    isSubmitting = false
                )
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            else -> {
                // Any index not listed above, negatives included, lands here and expects
                // HomeBaseState.LoadingData with OnLocationUpdated, which gives RestartApp.
                val `$this$StateReducer` = p1 as HomeBaseState.LoadingData
                val p2_ = p2 as HomeBaseEvent.OnLocationUpdated
                val state = HomeBaseState.RestartApp
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }
        }
    }
}
