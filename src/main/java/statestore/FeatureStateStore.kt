@file:Suppress("UNCHECKED_CAST")

package statestore

import com.tinder.StateMachine as Tinder
import statemachine.StateMachine

/** A screen's state machine; the type argument names its states for the reader. */
typealias FeatureStateStore<S> = StateMachine

/** Builds the machine from [init]'s states; an event a state does not list leaves it unchanged. */
fun buildStateStore(init: StateStoreBuilder.() -> Unit): StateMachine {
    val store = StateStoreBuilder().apply(init)
    return Tinder.create<Any, Any, Any> {
        initialState(store.initialState!!)
        for ((stateClass, transitions) in store.states) state(stateMatcher = Tinder.Matcher.any<Any, Any>(stateClass as Class<Any>)) {
            for ((eventClass, target) in transitions.events) on(eventMatcher = Tinder.Matcher.any<Any, Any>(eventClass as Class<Any>)) { event: Any -> transitionTo(target(event)) }
        }
    }
}

class StateStoreBuilder {
    var initialState: Any? = null
    val states = LinkedHashMap<Class<*>, StateTransitions>()

    fun initialState(state: Any) { initialState = state }

    /** The transitions out of [state], matched by its class. */
    fun state(state: Any, init: StateTransitions.() -> Unit) { states[state.javaClass] = StateTransitions().apply(init) }

    inline fun <reified S : Any> state(noinline init: StateTransitions.() -> Unit) { states[S::class.java] = StateTransitions().apply(init) }
}

class StateTransitions {
    val events = LinkedHashMap<Class<*>, (Any) -> Any>()

    inline fun <reified E : Any> on(noinline block: Transition<E>.() -> Unit) {
        events[E::class.java] = { event -> Transition(event as E).apply(block).target!! }
    }
}

/** The state an event leads to: given, or built from the event. */
class Transition<E>(val event: E) {
    var target: Any? = null
    fun transitionTo(state: Any) { target = state }
    fun transitionTo(next: (E) -> Any) { target = next(event) }
}
