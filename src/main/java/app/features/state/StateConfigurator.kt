/*
 * Builds state-machine tables for checkout, a generic loader, store locator, product replacement
 * and home flows, choosing one by the integer selector. The machine branches (3, 11, 15 and the
 * fallback) cast their argument to MachineBuilder, set an initial state and attach a block for
 * each state. The per-state branches (0–2, 4, 5, 12–14, 16–19) cast to StateReducer and register
 * event-class keys against handler objects. Machine branches reach per-state branches by creating
 * new StateConfigurator instances with another selector: 3 uses 4 and 5, 11 uses 12–14, and 15
 * uses 16–19.
 */
package app.features.state

import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import app.substitution.nav.TransitionReducer
import statemachine.MachineBuilder
import statemachine.StateKey
import statemachine.StateReducer
import com.app.features.store_locator.StoreLocatorEvent
import app.features.reducer.StateTransitionHandler
import com.app.features.home.HomeBaseState
import app.navigation.StateBuilderFunction
import app.checkout.nav.TransitionHandler
import app.flow.DispatchFunction
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutState
import com.google.protobuf.Q2_2
import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementState

/**
 * Multi-purpose function whose behaviour is picked by [selector]: state machine DSL blocks,
 * client plugin bodies, serializer lookups and no-op item callbacks.
 */
class StateConfigurator(val selector: Int) : (Any?) -> Any? {

    /**
     * The selector and the argument type must match. For example, StateConfigurator(4) given a
     * MachineBuilder throws ClassCastException at the `as` cast before registering anything. Every
     * branch returns Unit, so callers get nothing back from invoke.
     */
    override fun invoke(p1: Any?): Any? {
        // Selectors without a branch fall through to the else branch and build the home machine,
        // for example 6–10, 20 and above, or negatives. A mistyped selector therefore yields the
        // home table rather than an error.
        return when (selector) {
            3 -> {
                // Checkout state machine
                (p1 as MachineBuilder).apply {
                    // The initial state is given as an object instance, while every table entry
                    // below is keyed by that state's class wrapped in StateKey.
                    setInitial(CheckoutState.UnInitialized)
                    val uninitializedKey = StateKey(CheckoutState.UnInitialized::class.java)
                    // StartLoadingCheckoutData is registered here with index 11 and again on the
                    // failed state with index 10. The first load and the retry after failure
                    // therefore each get their own handler instance and index.
                    val uninitialized = StateReducer().apply {
                        register(StateKey(CheckoutEvent.StartLoadingCheckoutData::class.java),
                            StateTransitionHandler(this, 11))
                    }
                    // Q2_2.t receives the shared states table, the previous state's key and
                    // transitions, and the next state class. Its return value becomes the next
                    // state's key, chaining UnInitialized to LoadingCheckoutData to
                    // FailedToLoadCheckoutData. This branch makes no direct states.put for the
                    // first two keys.
                    val loadingKey = Q2_2.t(states, uninitializedKey, uninitialized.transitions,
                        CheckoutState.LoadingCheckoutData::class.java)
                    val loading = StateReducer().apply {
                        register(StateKey(CheckoutEvent.OnCheckoutDataLoaded::class.java),
                            TransitionHandler(this, 19))
                        register(StateKey(CheckoutEvent.OnFailedToLoadCheckoutData::class.java),
                            TransitionHandler(this, 20))
                    }
                    val failedKey = Q2_2.t(states, loadingKey, loading.transitions,
                        CheckoutState.FailedToLoadCheckoutData::class.java)
                    val failed = StateReducer().apply {
                        register(StateKey(CheckoutEvent.StartLoadingCheckoutData::class.java),
                            StateTransitionHandler(this, 10))
                    }
                    // Only the last key of the chain is written to states directly. Its value is
                    // failed.transitions, read after failed's registration.
                    states.put(failedKey, failed.transitions)

                    // addState receives a configurator rather than a reducer. Selector 4 casts its
                    // argument to StateReducer, so addState has to call it with one.
                    addState(StateKey(CheckoutState.CheckoutDataLoaded::class.java), StateConfigurator(4))

                    addState(StateKey(CheckoutState.Submitting::class.java), StateConfigurator(5))

                    // OrderCreated is stored with the transitions of a fresh reducer that has no
                    // registrations, so no event in this table leads out of it.
                    states.put(StateKey(CheckoutState.OrderCreated::class.java), StateReducer().transitions)
                }
                Unit
            }
            // The handler class and the integer only identify a handler together, because the same
            // integer appears under both classes. For example, 12 is used with
            // StateTransitionHandler for OnToggleDeliveryExpanded and with TransitionHandler for
            // OnPaymentMethodRefresh. Keep an index paired with its class when moving lines.
            4 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(CheckoutEvent.OnToggleDeliveryExpanded::class.java),
                        StateTransitionHandler(this, 12))
                    register(StateKey(CheckoutEvent.OnTogglePaymentExpanded::class.java),
                        StateTransitionHandler(this, 22))
                    register(StateKey(CheckoutEvent.OnSelectingDeliveryTime::class.java),
                        TransitionHandler(this, 3))
                    register(StateKey(CheckoutEvent.OnDeliveryTimeSelected::class.java),
                        TransitionHandler(this, 7))
                    register(StateKey(CheckoutEvent.OnSelectAddress::class.java),
                        TransitionHandler(this, 8))
                    register(StateKey(CheckoutEvent.OnAddressSelected::class.java),
                        TransitionHandler(this, 10))
                    register(StateKey(CheckoutEvent.OnRefreshPaymentMethod::class.java),
                        TransitionHandler(this, 11))
                    register(StateKey(CheckoutEvent.OnPaymentMethodRefresh::class.java),
                        TransitionHandler(this, 12))
                    register(StateKey(CheckoutEvent.OnPromCodesRefresh::class.java),
                        TransitionHandler(this, 13))
                    register(StateKey(CheckoutEvent.OnSelectingPaymentMethod::class.java),
                        TransitionHandler(this, 14))
                    register(StateKey(CheckoutEvent.OnSelectingSubstitutionPreference::class.java),
                        StateTransitionHandler(this, 13))
                    register(StateKey(CheckoutEvent.OnPaymentMethodSelected::class.java),
                        StateTransitionHandler(this, 14))
                    register(StateKey(CheckoutEvent.OnSubstitutionPreferenceSelected::class.java),
                        StateTransitionHandler(this, 15))
                    register(StateKey(CheckoutEvent.OnInstallmentPaymentMethodSelected::class.java),
                        StateTransitionHandler(this, 16))
                    register(StateKey(CheckoutEvent.OnInstallmentIssuerSelected::class.java),
                        StateTransitionHandler(this, 17))
                    register(StateKey(CheckoutEvent.OnInstallmentPlanSelected::class.java),
                        StateTransitionHandler(this, 18))
                    // This is the only registration in the file whose handler is not built from
                    // the reducer. DispatchFunction gets just the index 6 and no receiver.
                    register(StateKey(CheckoutEvent.OnFailedToLoadInstallmentPlans::class.java),
                        DispatchFunction(6))
                    register(StateKey(CheckoutEvent.OnChangingPromoCode::class.java),
                        StateTransitionHandler(this, 19))
                    register(StateKey(CheckoutEvent.OnPromoCodeAppliedSuccessfully::class.java),
                        StateTransitionHandler(this, 20))
                    register(StateKey(CheckoutEvent.OnApplyPromoCodeFailed::class.java),
                        StateTransitionHandler(this, 21))
                    register(StateKey(CheckoutEvent.OnApplyLoyaltyPoints::class.java),
                        StateTransitionHandler(this, 23))
                    register(StateKey(CheckoutEvent.OnApplyLoyaltyPointsSuccessfully::class.java),
                        StateTransitionHandler(this, 24))
                    register(StateKey(CheckoutEvent.OnApplyLoyaltyPointsFailed::class.java),
                        StateTransitionHandler(this, 25))
                    register(StateKey(CheckoutEvent.OnSelectingDeliveryTimeFailed::class.java),
                        StateTransitionHandler(this, 26))
                    register(StateKey(CheckoutEvent.OnSelectingPaymentMethodFailed::class.java),
                        StateTransitionHandler(this, 27))
                    register(StateKey(CheckoutEvent.OnSelectingSubstitutionPreferenceFailed::class.java),
                        StateTransitionHandler(this, 28))
                    register(StateKey(CheckoutEvent.OnChangingStoreCredit::class.java),
                        StateTransitionHandler(this, 29))
                    register(StateKey(CheckoutEvent.OnChangingGreenBox::class.java),
                        TransitionHandler(this, 0))
                    register(StateKey(CheckoutEvent.OnChangedStoreCreditSuccessfully::class.java),
                        TransitionHandler(this, 1))
                    register(StateKey(CheckoutEvent.OnChangingStoreCreditFailed::class.java),
                        TransitionHandler(this, 2))
                    register(StateKey(CheckoutEvent.OnChangedGreenBoxSuccessfully::class.java),
                        TransitionHandler(this, 4))
                    register(StateKey(CheckoutEvent.OnEWalletPhoneNumberChanged::class.java),
                        TransitionHandler(this, 5))
                    register(StateKey(CheckoutEvent.OnPlaceOrderClicked::class.java),
                        TransitionHandler(this, 6))
                }
                Unit
            }
            // Submitting's table uses TransitionHandler indices 9 and 15–18. These fill the gap at
            // 9 and continue after indices 0–14 used in selector 4. Across the file each
            // TransitionHandler index 0–29 is used exactly once, and reusing one would repeat
            // whatever behaviour that index selects.
            5 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(CheckoutEvent.OnPendingGateway::class.java),
                        TransitionHandler(this, 9))
                    register(StateKey(CheckoutEvent.OnPlaceOrderFailed::class.java),
                        TransitionHandler(this, 15))
                    register(StateKey(CheckoutEvent.OnCancelOrder::class.java),
                        TransitionHandler(this, 16))
                    register(StateKey(CheckoutEvent.PlaceOrderWithCC::class.java),
                        TransitionHandler(this, 17))
                    register(StateKey(CheckoutEvent.OnOrderPlacedSuccessfully::class.java),
                        TransitionHandler(this, 18))
                }
                Unit
            }
            // Each of the four generic states gets its own per-state selector, 16 to 19, in the
            // order the states are listed. Unlike selectors 3 and 11, no state here is built
            // inline or chained.
            15 -> {
                // Generic loading state machine
                (p1 as MachineBuilder).apply {
                    setInitial(GenericState.UnInitialized)

                    addState(StateKey(GenericState.UnInitialized::class.java), StateConfigurator(16))

                    addState(StateKey(GenericState.LoadingData::class.java), StateConfigurator(17))

                    addState(StateKey(GenericState.LoadingDataSuccess::class.java), StateConfigurator(18))

                    addState(StateKey(GenericState.LoadingDataFailed::class.java), StateConfigurator(19))
                }
                Unit
            }

            // Only OnStart leaves UnInitialized. TransitionReducer indices run 0–15 across the
            // file with each used once, and this branch takes 15.
            16 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(GenericEvent.OnStart::class.java),
                        TransitionReducer(this, 15))
                }
                Unit
            }
            // LoadingData handles just the two outcomes of a load, success with index 12 and
            // failure with index 13. Other events have no entry in this state's table.
            17 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(GenericEvent.OnLoadingSuccess::class.java),
                        TransitionReducer(this, 12))
                    register(StateKey(GenericEvent.OnLoadingFailed::class.java),
                        TransitionReducer(this, 13))
                }
                Unit
            }

            // OnRefresh is also registered on the failed state, with index 14 instead of 11.
            // Refreshing from success and refreshing from failure therefore use separate handler
            // instances.
            18 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(GenericEvent.OnRefresh::class.java),
                        TransitionReducer(this, 11))
                }
                Unit
            }

            // This is the failed state's only exit, OnRefresh with TransitionReducer index 14.
            19 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(GenericEvent.OnRefresh::class.java),
                        TransitionReducer(this, 14))
                }
                Unit
            }

            // No machine branch in this file references selectors 0, 1 or 2; they run only when a
            // caller constructs StateConfigurator with those values. This branch maps the three
            // data events to StateTransitionHandler indices 6, 7 and 8.
            0 -> {
                // Store locator data handlers
                (p1 as StateReducer).apply {
                    register(StateKey(StoreLocatorEvent.OnDataLoaded::class.java),
                        StateTransitionHandler(this, 6))
                    register(StateKey(StoreLocatorEvent.OnDataFiltered::class.java),
                        StateTransitionHandler(this, 7))
                    register(StateKey(StoreLocatorEvent.OnLoadingFailed::class.java),
                        StateTransitionHandler(this, 8))
                }
                Unit
            }
            // OnRegionSelected takes StateTransitionHandler index 3, the lowest used for that
            // class. Indices 0, 1, 2 and 4 of that class appear nowhere in this file.
            1 -> {
                // Store locator start and region selection handlers
                (p1 as StateReducer).apply {
                    register(StateKey(StoreLocatorEvent.OnStart::class.java),
                        StateTransitionHandler(this, 9))
                    register(StateKey(StoreLocatorEvent.OnRegionSelected::class.java),
                        StateTransitionHandler(this, 3))
                }
                Unit
            }
            // OnStart is registered here with index 5 and in selector 1 with index 9. Which
            // handler runs depends on which configurator filled the reducer.
            2 -> {
                // Store locator start handler
                (p1 as StateReducer).apply {
                    register(StateKey(StoreLocatorEvent.OnStart::class.java),
                        StateTransitionHandler(this, 5))
                }
                Unit
            }
            // Unlike selector 3, the first state here is written straight into states.
            // EmptyLoading and ChoosingReplacements are then attached through selectors 12 and 13
            // before the FailedToLoadData to SubmittedSuccessfully chain is built.
            11 -> {
                // Product replacement state machine
                (p1 as MachineBuilder).apply {
                    setInitial(ProductReplacementState.Uninitialized)
                    val uninitializedKey = StateKey(ProductReplacementState.Uninitialized::class.java)
                    val uninitialized = StateReducer().apply {
                        register(StateKey(ProductReplacementEvent.OnLoadData::class.java),
                            TransitionReducer(this, 5))
                    }
                    // OnLoadData from Uninitialized uses TransitionReducer index 5, and the same
                    // event on the failed state uses index 6. Loading and reloading are therefore
                    // distinct handlers.
                    states.put(uninitializedKey, uninitialized.transitions)

                    addState(StateKey(ProductReplacementState.EmptyLoading::class.java), StateConfigurator(12))

                    addState(StateKey(ProductReplacementState.ChoosingReplacements::class.java), StateConfigurator(13))

                    // failedKey is never put into states directly here. It is only handed to
                    // Q2_2.t together with failed's transitions, whose return value keys
                    // SubmittedSuccessfully.
                    val failedKey = StateKey(ProductReplacementState.FailedToLoadData::class.java)
                    val failed = StateReducer().apply {
                        register(StateKey(ProductReplacementEvent.OnLoadData::class.java),
                            TransitionReducer(this, 6))
                    }
                    val submittedKey = Q2_2.t(states, failedKey, failed.transitions,
                        ProductReplacementState.SubmittedSuccessfully::class.java)
                    // SubmittedSuccessfully gets an empty reducer's transitions, leaving it with
                    // no outgoing events in this table.
                    states.put(submittedKey, StateReducer().transitions)

                    // ReviewingSubstitution is attached last, after the chain, through selector
                    // 14.
                    addState(StateKey(ProductReplacementState.ReviewingSubstitution::class.java), StateConfigurator(14))
                }
                Unit
            }
            // All four EmptyLoading events use TransitionReducer, with indices 1–4 in registration
            // order.
            12 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(ProductReplacementEvent.OnDataLoaded::class.java),
                        TransitionReducer(this, 1))
                    register(StateKey(ProductReplacementEvent.OnTimeOut::class.java),
                        TransitionReducer(this, 2))
                    register(StateKey(ProductReplacementEvent.OnStartReviewing::class.java),
                        TransitionReducer(this, 3))
                    register(StateKey(ProductReplacementEvent.OnError::class.java),
                        TransitionReducer(this, 4))
                }
                Unit
            }
            13 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(ProductReplacementEvent.OnTimeOut::class.java),
                        TransitionHandler(this, 24))
                    register(StateKey(ProductReplacementEvent.OnDataLoaded::class.java),
                        TransitionHandler(this, 25))
                    register(StateKey(ProductReplacementEvent.OnSuggestionsFetched::class.java),
                        TransitionHandler(this, 26))
                    register(StateKey(ProductReplacementEvent.OnSuggestionsUpdated::class.java),
                        TransitionHandler(this, 27))
                    register(StateKey(ProductReplacementEvent.OnStartReviewing::class.java),
                        TransitionHandler(this, 28))
                    register(StateKey(ProductReplacementEvent.OnSubmit::class.java),
                        TransitionHandler(this, 29))
                    // OnError is the only event in this branch using TransitionReducer, with index
                    // 0. The other six use TransitionHandler indices 24–29 in registration order.
                    register(StateKey(ProductReplacementEvent.OnError::class.java),
                        TransitionReducer(this, 0))
                }
                Unit
            }
            // ReviewingSubstitution mixes two handler classes. The first four events use
            // TransitionReducer 7–10, and the last three use TransitionHandler 21–23.
            14 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(ProductReplacementEvent.OnTimeOut::class.java),
                        TransitionReducer(this, 7))
                    register(StateKey(ProductReplacementEvent.OnSubmit::class.java),
                        TransitionReducer(this, 8))
                    register(StateKey(ProductReplacementEvent.OnExpandedStateChanged::class.java),
                        TransitionReducer(this, 9))
                    register(StateKey(ProductReplacementEvent.OnDataLoaded::class.java),
                        TransitionReducer(this, 10))
                    // Reaching SubmittedSuccessfully is driven from this state. The submitted
                    // state itself was given an empty table in selector 11.
                    register(StateKey(ProductReplacementEvent.OnSubmittedSuccessfully::class.java),
                        TransitionHandler(this, 21))
                    register(StateKey(ProductReplacementEvent.OnError::class.java),
                        TransitionHandler(this, 22))
                    register(StateKey(ProductReplacementEvent.OnLoadData::class.java),
                        TransitionHandler(this, 23))
                }
                Unit
            }
            else -> {
                // Home state machine
                (p1 as MachineBuilder).apply {
                    // This fallback delegates five home states to StateBuilderFunction with
                    // selectors 0–4, not to this class. The numbers therefore refer to that
                    // class's branches.
                    setInitial(HomeBaseState.UnInitialized)

                    addState(StateKey(HomeBaseState.UnInitialized::class.java), StateBuilderFunction(0))

                    addState(StateKey(HomeBaseState.LoadingData::class.java), StateBuilderFunction(1))

                    addState(StateKey(HomeBaseState.LoadingDataSuccess::class.java), StateBuilderFunction(2))

                    addState(StateKey(HomeBaseState.LoadingMoreData::class.java), StateBuilderFunction(3))

                    addState(StateKey(HomeBaseState.LoadingDataFailed::class.java), StateBuilderFunction(4))

                    // RestartApp is stored with an empty reducer's transitions, so it has no
                    // outgoing events in this table.
                    states.put(StateKey(HomeBaseState.RestartApp::class.java), StateReducer().transitions)
                }
                Unit
            }
        }
    }
}
