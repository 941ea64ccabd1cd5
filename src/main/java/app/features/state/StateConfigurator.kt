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

/**
 * Multi-purpose function whose behaviour is picked by [selector]: state machine DSL blocks,
 * client plugin bodies, serializer lookups and no-op item callbacks.
 */
class StateConfigurator(val selector: Int) : (Any?) -> Any? {

    /**
     * Every branch casts p1 to the type its selector expects, so a mismatched argument throws
     * ClassCastException. DSL and plugin branches return Unit, selector 8 returns a String, 22 and
     * 23 may return null, and the item branches return whatever the controller call returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            15 -> {
                // Generic loading state machine
                (p1 as MachineBuilder).apply {
                    setInitial(GenericState.UnInitialized)

                    // Each generic state's reducer is filled by the next selector: 16 for
                    // UnInitialized, 17 for loading, 18 for success and 19 for failure.
                    addState(StateKey(GenericState.UnInitialized::class.java), StateConfigurator(16))

                    addState(StateKey(GenericState.LoadingData::class.java), StateConfigurator(17))

                    addState(StateKey(GenericState.LoadingDataSuccess::class.java), StateConfigurator(18))

                    addState(StateKey(GenericState.LoadingDataFailed::class.java), StateConfigurator(19))
                }
                Unit
            }

            16 -> {
                (p1 as StateReducer).apply {
                    // OnStart is the only event accepted before loading begins.
                    register(StateKey(GenericEvent.OnStart::class.java),
                        TransitionReducer(this, 15))
                }
                Unit
            }
            17 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(GenericEvent.OnLoadingSuccess::class.java),
                        TransitionReducer(this, 12))
                    register(StateKey(GenericEvent.OnLoadingFailed::class.java),
                        TransitionReducer(this, 13))
                }
                Unit
            }

            18 -> {
                (p1 as StateReducer).apply {
                    // Success and failure both accept OnRefresh but bind it to different reducers,
                    // 11 and 14.
                    register(StateKey(GenericEvent.OnRefresh::class.java),
                        TransitionReducer(this, 11))
                }
                Unit
            }

            19 -> {
                (p1 as StateReducer).apply {
                    register(StateKey(GenericEvent.OnRefresh::class.java),
                        TransitionReducer(this, 14))
                }
                Unit
            }

            0 -> {
                // Store locator data handlers
                (p1 as StateReducer).apply {
                    // These three data events get StateTransitionHandler 6, 7 and 8 respectively.
                    register(StateKey(StoreLocatorEvent.OnDataLoaded::class.java),
                        StateTransitionHandler(this, 6))
                    register(StateKey(StoreLocatorEvent.OnDataFiltered::class.java),
                        StateTransitionHandler(this, 7))
                    register(StateKey(StoreLocatorEvent.OnLoadingFailed::class.java),
                        StateTransitionHandler(this, 8))
                }
                Unit
            }
            1 -> {
                // Store locator start and region selection handlers
                (p1 as StateReducer).apply {
                    // OnRegionSelected uses handler 3, out of sequence with the neighbouring
                    // numbers.
                    register(StateKey(StoreLocatorEvent.OnStart::class.java),
                        StateTransitionHandler(this, 9))
                    register(StateKey(StoreLocatorEvent.OnRegionSelected::class.java),
                        StateTransitionHandler(this, 3))
                }
                Unit
            }
            2 -> {
                // Store locator start handler
                (p1 as StateReducer).apply {
                    // This applies to a different reducer than selector 1. OnStart is bound here
                    // to StateTransitionHandler 5, not 9.
                    register(StateKey(StoreLocatorEvent.OnStart::class.java),
                        StateTransitionHandler(this, 5))
                }
                Unit
            }
            else -> {
                // Home state machine
                (p1 as MachineBuilder).apply {
                    // Reached for any selector not matched above, for example 29 or a negative
                    // value. Each home state's reducer is filled by StateBuilderFunction, numbered
                    // 0 to 4 in state order.
                    setInitial(HomeBaseState.UnInitialized)

                    addState(StateKey(HomeBaseState.UnInitialized::class.java), StateBuilderFunction(0))

                    addState(StateKey(HomeBaseState.LoadingData::class.java), StateBuilderFunction(1))

                    addState(StateKey(HomeBaseState.LoadingDataSuccess::class.java), StateBuilderFunction(2))

                    addState(StateKey(HomeBaseState.LoadingMoreData::class.java), StateBuilderFunction(3))

                    addState(StateKey(HomeBaseState.LoadingDataFailed::class.java), StateBuilderFunction(4))

                    // RestartApp has an empty transition set, so no event registered here leaves
                    // it.
                    states.put(StateKey(HomeBaseState.RestartApp::class.java), StateReducer().transitions)
                }
                Unit
            }
        }
    }
}
