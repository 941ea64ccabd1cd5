/*
 * Builds the registration state machine when run with selector 21. It sets Init as the starting
 * state and registers, for each state class, which event class leads to which transition object.
 * Each transition is created with the builder-scope receiver and a kind number. Any other selector
 * throws IllegalArgumentException.
 */
package setup

import app.auth.register.StateReducer
import app.features.filter.FilterStateTransition
import app.flow.DispatchFunction
import com.app.features.auth.register.RegistrationEvent
import com.app.features.auth.register.RegistrationState
import statemachine.MachineBuilder
import statemachine.StateKey

/**
 * State machine DSL block picked by [selector]: 21 is the registration machine, whose transitions
 * are FilterStateTransition kinds 19-29, DispatchFunction kinds 16-17 and StateReducer kinds 0-1.
 */
class StateMachineSetup(val selector: Int) : (Any?) -> Any? {

    /**
     * For selector 21, p1 must be a MachineBuilder, and the result is Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            21 -> {
                (p1 as MachineBuilder).apply {
                    setInitial(RegistrationState.Init)
                    // States and events are keyed by their Java class, so states and events that
                    // carry data match whatever values they hold.
                    addState(StateKey(RegistrationState.Init::class.java)) {
                        // From Init, loading info and a registration failure are the only events
                        // registered here.
                        register(StateKey(RegistrationEvent.OnLoadInfo::class.java), FilterStateTransition(this, 24))
                        register(StateKey(RegistrationEvent.OnRegistrationFailed::class.java), FilterStateTransition(this, 25))
                    }
                    addState(StateKey(RegistrationState.LoadingInfo::class.java)) {
                        register(StateKey(RegistrationEvent.OnInfoLoaded::class.java), FilterStateTransition(this, 23))
                        // An info error while loading uses one DispatchFunction kind, and the same
                        // event in InfoLoaded uses another.
                        register(StateKey(RegistrationEvent.OnInfoError::class.java), DispatchFunction(17))
                    }
                    // InfoLoaded handles the most events here: starting, reloading info, and the
                    // region, area and district picks.
                    addState(StateKey(RegistrationState.InfoLoaded::class.java)) {
                        register(StateKey(RegistrationEvent.OnStart::class.java), FilterStateTransition(this, 19))
                        register(StateKey(RegistrationEvent.OnLoadInfo::class.java), FilterStateTransition(this, 28))
                        register(StateKey(RegistrationEvent.OnRegionSelected::class.java), FilterStateTransition(this, 29))
                        register(StateKey(RegistrationEvent.OnInfoError::class.java), DispatchFunction(16))
                        register(StateKey(RegistrationEvent.OnAreaSelected::class.java), StateReducer(this, 0))
                        register(StateKey(RegistrationEvent.OnDistrictSelected::class.java), StateReducer(this, 1))
                    }
                    // StartAuthenticate moves only on a registration success or failure.
                    addState(StateKey(RegistrationState.StartAuthenticate::class.java)) {
                        register(StateKey(RegistrationEvent.OnRegistrationSuccess::class.java), FilterStateTransition(this, 26))
                        register(StateKey(RegistrationEvent.OnRegistrationFailed::class.java), FilterStateTransition(this, 27))
                    }
                    // After a failure, starting again or reloading info are the registered ways
                    // out.
                    addState(StateKey(RegistrationState.RegistrationFailed::class.java)) {
                        register(StateKey(RegistrationEvent.OnStart::class.java), FilterStateTransition(this, 20))
                        register(StateKey(RegistrationEvent.OnLoadInfo::class.java), FilterStateTransition(this, 21))
                    }
                    // RegistrationSuccess registers only OnStart.
                    addState(StateKey(RegistrationState.RegistrationSuccess::class.java)) {
                        register(StateKey(RegistrationEvent.OnStart::class.java), FilterStateTransition(this, 22))
                    }
                }
                // apply changes the builder in place, and Unit is returned.
                Unit
            }

            else -> throw IllegalArgumentException()
        }
    }
}
