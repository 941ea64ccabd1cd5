/*
 * Configures the splash screen's state machine, where kind selects which part is built. Kind 0
 * receives the MachineBuilder, sets Uninitialized as the start state and stores a StateReducer
 * definition for each splash state. It delegates Loading to a second instance of this class with
 * kind 1, which receives that state's StateReducer and registers its event handlers. The
 * constructor flags reach the Loading handlers: navigateToMain goes to LoadingTransition, and
 * hasLocation and stateStore go to SplashLoadingHandler.
 */
package app.features.reducer

import preferences.PreferencesStore
import statemachine.MachineBuilder
import statemachine.StateKey
import statemachine.StateReducer
import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashScreenState

class SplashStateMachineBuilder(
    private val navigateToMain: Boolean,
    private val hasLocation: Boolean,
    private val stateStore: PreferencesStore,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val machine = value as MachineBuilder
                machine.initialState(SplashScreenState.Uninitialized)
                val definitions = machine.stateDefinitions

                // Each handler builds its target through the same reducer whose definition is
                // stored, so OnStart from Uninitialized yields Loading.
                val uninitialized = StateReducer()
                uninitialized.on(StateKey(SplashScreenEvent.OnStart::class.java)) { state, _ ->
                    uninitialized.transitionTo(state, SplashScreenState.Loading, null)
                }
                definitions[StateKey(SplashScreenState.Uninitialized::class.java)] = uninitialized.definition

                // The loading state's transitions are registered by the second kind of this builder.
                machine.state(
                    StateKey(SplashScreenState.Loading::class.java),
                    SplashStateMachineBuilder(navigateToMain, hasLocation, stateStore, 1)
                )

                // These reducers have no registered events, so this builder gives these states no
                // transitions out.
                definitions[StateKey(SplashScreenState.LoadingSucceededAndShouldNavigateToMainScreen::class.java)] =
                    StateReducer().definition
                definitions[StateKey(SplashScreenState.LoadingSucceededAndShouldNavigateToAddAddressScreen::class.java)] =
                    StateReducer().definition
                definitions[StateKey(SplashScreenState.LoadingSucceededAndShouldNavigateToTutorialScreen::class.java)] =
                    StateReducer().definition

                val loadingFailed = StateReducer()
                // OnStart re-enters Loading from LoadingFailed, which allows a retry after a
                // failed load or an expired session.
                loadingFailed.on(StateKey(SplashScreenEvent.OnStart::class.java)) { state, _ ->
                    loadingFailed.transitionTo(state, SplashScreenState.Loading, null)
                }
                definitions[StateKey(SplashScreenState.LoadingFailed::class.java)] = loadingFailed.definition

                val forceUpdate = StateReducer()
                // ShouldForceUpdate is left only when OnFailedToFindUpdate arrives, and that goes
                // back to Loading, so the location check that follows decides where to navigate.
                forceUpdate.on(StateKey(SplashScreenEvent.OnFailedToFindUpdate::class.java)) { state, _ ->
                    forceUpdate.transitionTo(state, SplashScreenState.Loading, null)
                }
                definitions[StateKey(SplashScreenState.ShouldForceUpdate::class.java)] = forceUpdate.definition

                definitions[StateKey(SplashScreenState.NavigateToOnBoardingScreen::class.java)] =
                    StateReducer().definition
            }
            else -> {
                // The cast holds only when machine.state passes the Loading reducer; anything else
                // throws ClassCastException.
                val reducer = value as StateReducer
                // With navigateToMain true, Loading plus OnDataLoadedSuccess gives
                // LoadingSucceededAndShouldNavigateToMainScreen; with false, it gives the tutorial
                // success state.
                reducer.on(
                    StateKey(SplashScreenEvent.OnDataLoadedSuccess::class.java),
                    LoadingTransition(navigateToMain, reducer)
                )
                reducer.on(
                    StateKey(SplashScreenEvent.OnNoLocationFound::class.java),
                    SplashLoadingHandler(hasLocation, reducer, stateStore)
                )
                // Session expiry and load failure both end in LoadingFailed, from which OnStart
                // retries.
                reducer.on(StateKey(SplashScreenEvent.OnSessionExpired::class.java)) { state, _ ->
                    reducer.transitionTo(state, SplashScreenState.LoadingFailed, null)
                }
                reducer.on(StateKey(SplashScreenEvent.OnDataLoadedFailed::class.java)) { state, _ ->
                    reducer.transitionTo(state, SplashScreenState.LoadingFailed, null)
                }
                // OnForceUpdateRequired moves to ShouldForceUpdate, which the effect collector
                // answers with a Play Store update lookup.
                reducer.on(StateKey(SplashScreenEvent.OnForceUpdateRequired::class.java)) { state, _ ->
                    reducer.transitionTo(state, SplashScreenState.ShouldForceUpdate, null)
                }
            }
        }
    }
}
