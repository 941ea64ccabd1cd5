/*
 * Builds Tinder state machines whose states, events and side effects are all typed Any.
 * StateMachine(graph) recreates a machine from a Graph by replaying its initial state, copying
 * each state's transitions and re-adding its listeners. StateReducer gathers one state's event
 * transitions and makes TransitionTo values through a shared companion builder; MachineBuilder
 * stores each reducer's definition under a StateKey matcher in the GraphBuilder maps, which also
 * answer to alias field names.
 */
@file:JvmName("Machines")
@file:Suppress("UNCHECKED_CAST")

package statemachine

import com.tinder.StateMachine as Tinder

typealias StateMachine = Tinder<Any, Any, Any>

fun StateKey(type: Class<*>): Tinder.Matcher<Any, Any> = Tinder.Matcher.any(type as Class<Any>)

/** A state machine running [graph] through Tinder's own builder. */
fun StateMachine(graph: Tinder.Graph<*, *, *>): StateMachine = Tinder.create {
    initialState(graph.initialState)
    // Each graph state's transitions are copied wholesale into the map of the definition build()
    // returns instead of being registered again through on.
    for ((key, state) in graph.stateDefinitions) state(stateMatcher = key as Tinder.Matcher<Any, Any>) { build().transitions.putAll(state.transitions as Map<Tinder.Matcher<Any, Any>, (Any, Any) -> Tinder.Graph.State.TransitionTo<Any, Any>>) }
    for (listener in graph.onTransitionListeners) onTransition(listener as (Tinder.Transition<*, *, *>) -> Unit)
}

/** The transitions of one state: an event's class and what it leads to. */
class StateReducer {
    private val builder = Tinder.GraphBuilder<Any, Any, Any>().StateDefinitionBuilder<Any>()
    /**
     * Read once at construction, yet MachineBuilder.state reads it only after init has called on,
     * so the transitions on adds must land in this same object.
     */
    @JvmField val definition = builder.build()
    /**
     * An alias of definition, not a copy.
     */
    @JvmField val transitions = definition

    /**
     * The unchecked cast works because a two-argument lambda and an extension lambda are both
     * Function2 on the JVM; the state arrives first, the event second, and the result must be a
     * TransitionTo, such as transitionTo returns.
     */
    fun on(key: Tinder.Matcher<Any, Any>, transition: (Any?, Any?) -> Any?) {
        builder.on(eventMatcher = key, createTransitionTo = transition as Any.(Any) -> Tinder.Graph.State.TransitionTo<Any, Any>)
    }
    /**
     * JvmName keeps this and the next overload apart from on, since all three erase to (Matcher,
     * Function2).
     */
    @JvmName("onTyped") fun <S, E> on(key: Tinder.Matcher<Any, Any>, transition: (S, E) -> Any?) = on(key, transition as (Any?, Any?) -> Any?)
    @JvmName("onState") fun on(key: Tinder.Matcher<Any, Any>, transition: Any.(Any) -> Any?) = on(key, transition as (Any?, Any?) -> Any?)
    fun <S, E> register(key: Tinder.Matcher<Any, Any>, transition: (S, E) -> Any?) = on(key, transition as (Any?, Any?) -> Any?)
    fun <S, E> onEvent(key: Tinder.Matcher<Any, Any>, transition: (S, E) -> Any?) = on(key, transition as (Any?, Any?) -> Any?)

    fun transitionTo(newState: Any?) = Companion.transitionTo(null, newState, null)
    fun transitionTo(state: Any?, newState: Any?, sideEffect: Any?) = Companion.transitionTo(state, newState, sideEffect)
    fun reduce(state: Any?, newState: Any?, sideEffect: Any?) = Companion.transitionTo(state, newState, sideEffect)
    fun transition(from: Any?, to: Any?, sideEffect: Any? = null) = Companion.transitionTo(from, to, sideEffect)
    @JvmName("transitionFrom") fun Any.transition(to: Any?, sideEffect: Any? = null) = Companion.transitionTo(this, to, sideEffect)
    fun Any.dontTransition(sideEffect: Any? = null) = Companion.transitionTo(this, this, sideEffect)

    companion object {
        private val any = Tinder.GraphBuilder<Any, Any, Any>().StateDefinitionBuilder<Any>()
        // A null state becomes Unit because the receiver is non-null, while a null newState throws
        // at the cast to Any; the shared builder serves only for this extension.
        fun transitionTo(state: Any?, newState: Any?, sideEffect: Any?) = with(any) { (state ?: Unit).transitionTo(newState as Any, sideEffect) }
        fun reduce(state: Any?, newState: Any?, sideEffect: Any?) = transitionTo(state, newState, sideEffect)
        fun b(state: Any?, newState: Any?, sideEffect: Any?) = transitionTo(state, newState, sideEffect)
        fun transition(from: Any?, to: Any?, sideEffect: Any? = null) = transitionTo(from, to, sideEffect)
    }
}

/** A machine's initial state, its states' transitions and its transition listeners, built with Tinder's state DSL. */
open class GraphBuilder<STATE : Any, EVENT : Any, SIDE_EFFECT : Any> {
    @JvmField var initialState: STATE? = null
    @JvmField val stateDefinitions = LinkedHashMap<Tinder.Matcher<STATE, STATE>, Tinder.Graph.State<STATE, EVENT, SIDE_EFFECT>>()
    @JvmField val states = stateDefinitions
    @JvmField val definitions = stateDefinitions
    @JvmField val onTransitionListeners = ArrayList<(Tinder.Transition<STATE, EVENT, SIDE_EFFECT>) -> Unit>()
    @JvmField val transitionListeners = onTransitionListeners
    @JvmField val listeners = onTransitionListeners
    @JvmField val callbacks = onTransitionListeners

    fun initialState(state: STATE) { initialState = state }
    inline fun <reified S : STATE> state(noinline init: Tinder.GraphBuilder<STATE, EVENT, SIDE_EFFECT>.StateDefinitionBuilder<S>.() -> Unit) {
        // A fresh Tinder GraphBuilder is made per state just to obtain its StateDefinitionBuilder;
        // only the built State is kept.
        stateDefinitions[Tinder.Matcher.any<STATE, S>(S::class.java) as Tinder.Matcher<STATE, STATE>] = Tinder.GraphBuilder<STATE, EVENT, SIDE_EFFECT>().StateDefinitionBuilder<S>().apply(init).build()
    }
    fun onTransition(listener: (Tinder.Transition<STATE, EVENT, SIDE_EFFECT>) -> Unit) { onTransitionListeners.add(listener) }
}

/** [GraphBuilder] for callers that name no types: states are keyed by [StateKey] and filled through [StateReducer]. */
class MachineBuilder : GraphBuilder<Any, Any, Any>() {
    fun setInitial(state: Any) = initialState(state)
    fun initial(state: Any) = initialState(state)
    /**
     * Only the reducer's definition is stored; the value init returns is dropped, and an equal key
     * replaces its earlier entry.
     */
    fun state(key: Tinder.Matcher<Any, Any>, init: StateReducer.() -> Any?) { stateDefinitions[key] = StateReducer().also { it.init() }.definition }
    fun addState(key: Tinder.Matcher<Any, Any>, init: StateReducer.() -> Any?) = state(key, init)
}
