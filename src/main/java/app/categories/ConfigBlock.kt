/*
 * Configures a state machine builder chosen by a numeric kind. Only kind 28 is defined; any other
 * kind throws IllegalArgumentException.
 */
package app.categories

import app.features.reducer.StateTransitionHandler
import app.features.state.StateConfigurator
import com.app.features.store_locator.StoreLocatorEvent
import com.app.features.store_locator.StoreLocatorState
import statemachine.MachineBuilder
import statemachine.StateKey

/** State machine DSL blocks picked by [kind]: 28 is the store locator's machine. */
class ConfigBlock(val kind: Int) : (MachineBuilder) -> Unit {
    override fun invoke(builder: MachineBuilder) {
        when (kind) {
            28 -> builder.apply {
                // The machine starts UnInitialized, and that state registers one transition, on
                // OnStart.
                setInitial(StoreLocatorState.UnInitialized)
                addState(StateKey(StoreLocatorState.UnInitialized::class.java)) {
                    register(StateKey(StoreLocatorEvent.OnStart::class.java), StateTransitionHandler(this, 4))
                }
                // The three data states take their configuration from StateConfigurator variants
                // 0, 1 and 2.
                addState(StateKey(StoreLocatorState.LoadingData::class.java), StateConfigurator(0))
                addState(StateKey(StoreLocatorState.DataLoaded::class.java), StateConfigurator(1))
                addState(StateKey(StoreLocatorState.LoadingDataFailed::class.java), StateConfigurator(2))
            }
            else -> throw IllegalArgumentException()
        }
    }
}
