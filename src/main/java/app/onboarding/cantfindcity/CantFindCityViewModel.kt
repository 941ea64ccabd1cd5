/*
 * Builds the form's state graph at construction and exposes it through stateMachine. The graph
 * starts in Uninitialized, which reacts to OnSubmitClicked. SubmittingForm reacts to OnSuccess and
 * OnError, and Success reacts to no events. CantFindCityClickListener reaches through api to send
 * the mutation.
 */
package app.onboarding.cantfindcity

import app.cart.sync.KeyStore
import config.AppConfiguration2
import statemachine.StateMachine as CartAddMapper
import app.features.reducer2.StateTransitionHandler
import statemachine.StateKey
import com.tinder.StateMachine as Tinder
import com.tinder.StateMachine.Graph as StateMachine
import statemachine.StateReducer
import app.viewmodel.AppBaseViewModel
import com.google.protobuf.Q2_2
import com.solretro.features.onboarding.CantFindCityEvent
import com.solretro.features.onboarding.CantFindCityState

class CantFindCityViewModel(
    val api: KeyStore,
    configuration: AppConfiguration2
) : AppBaseViewModel(configuration) {

    val store: CartAddMapper

    init {
        // A LinkedHashMap keeps the states in the order they are defined.
        val stateDefinitions = LinkedHashMap<Tinder.Matcher<Any, Any>, Tinder.Graph.State<Any, Any, Any>>()
        val transitionListeners = ArrayList<(Tinder.Transition<Any, Any, Any>) -> Unit>()
        val initialState = CantFindCityState.Uninitialized

        val uninitializedKey = StateKey(CantFindCityState.Uninitialized::class.java)
        val uninitializedState = StateReducer()
        uninitializedState.on(
            StateKey(CantFindCityEvent.OnSubmitClicked::class.java),
            StateTransitionHandler(uninitializedState, 1)
        )
        // Only successState's definition is put into the map directly. The other two definitions
        // are passed, with their keys and the map, to Q2_2.t, whose result feeds the next call.
        val submittingKey = Q2_2.t(
            stateDefinitions,
            uninitializedKey,
            uninitializedState.definition,
            CantFindCityState.SubmittingForm::class.java
        )

        val submittingState = StateReducer()
        submittingState.on(
            StateKey(CantFindCityEvent.OnSuccess::class.java),
            StateTransitionHandler(submittingState, 2)
        )
        submittingState.on(
            StateKey(CantFindCityEvent.OnError::class.java),
            StateTransitionHandler(submittingState, 3)
        )
        val successKey = Q2_2.t(
            stateDefinitions,
            submittingKey,
            submittingState.definition,
            CantFindCityState.Success::class.java
        )

        val successState = StateReducer()
        stateDefinitions.put(successKey, successState.definition)

        // toMap and toList copy the collections, so later changes to them do not reach the graph.
        // No transition listeners are registered.
        store = CartAddMapper(
            StateMachine<Any, Any, Any>(initialState, stateDefinitions.toMap(), transitionListeners.toList())
        )
    }

    override val stateMachine: CartAddMapper get() = store

}
