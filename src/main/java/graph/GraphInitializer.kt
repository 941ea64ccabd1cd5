/*
 * Fills a MachineBuilder with the login flow when selector is 10, and throws
 * IllegalArgumentException for any other selector. The machine starts in LoginState.Init. Each
 * state maps event classes to transition objects, and most of these are FilterStateTransition
 * kinds bound to the builder. The block returns Unit as the DSL's result.
 */
package graph

import app.features.filter.FilterStateTransition
import app.flow.DispatchFunction
import com.app.features.auth.login.LoginEvent
import com.app.features.auth.login.LoginState
import statemachine.MachineBuilder
import statemachine.StateKey

/**
 * State machine DSL block picked by [selector]: 10 is the login machine, whose transitions are
 * FilterStateTransition kinds 5-10 and DispatchFunction kind 15.
 */
class GraphInitializer(val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // p1 must be a MachineBuilder, or the cast fails before anything is registered.
            10 -> {
                (p1 as MachineBuilder).apply {
                    setInitial(LoginState.Init)
                    addState(StateKey(LoginState.Init::class.java)) {
                        register(StateKey(LoginEvent.OnStart::class.java), FilterStateTransition(this, 9))
                    }
                    addState(StateKey(LoginState.LoggingIn::class.java)) {
                        register(StateKey(LoginEvent.OnUserNotRegistered::class.java), FilterStateTransition(this, 5))
                        register(StateKey(LoginEvent.OnUserUnverifiedDetected::class.java), FilterStateTransition(this, 6))
                        register(StateKey(LoginEvent.OnLoginFailed::class.java), FilterStateTransition(this, 10))
                        // Only success uses DispatchFunction kind 15, which takes no builder.
                        register(StateKey(LoginEvent.OnLoginSuccess::class.java), DispatchFunction(15))
                    }
                    addState(StateKey(LoginState.UserNotRegistered::class.java)) {
                        register(StateKey(LoginEvent.OnStart::class.java), FilterStateTransition(this, 7))
                    }
                    // The not-registered and not-verified states each react to OnStart alone, with
                    // kinds 7 and 8.
                    addState(StateKey(LoginState.UserNotVerified::class.java)) {
                        register(StateKey(LoginEvent.OnStart::class.java), FilterStateTransition(this, 8))
                    }
                }
                Unit
            }

            else -> throw IllegalArgumentException()
        }
    }
}
