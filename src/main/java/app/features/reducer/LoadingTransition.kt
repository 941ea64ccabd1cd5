/*
 * Reducer for the Loading state on OnDataLoadedSuccess: it picks the success state from the
 * navigateToMain flag fixed at construction and builds the transition through the shared
 * StateReducer.
 */
package app.features.reducer

import statemachine.StateReducer
import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashScreenState

internal class LoadingTransition(
    private val navigateToMain: Boolean,
    private val builder: StateReducer,
) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? {
        // Both casts throw ClassCastException for any other pair, so this must only be registered
        // on Loading for that event.
        val loading = state as SplashScreenState.Loading
        val success = event as SplashScreenEvent.OnDataLoadedSuccess
        return if (navigateToMain) {
            builder.transitionTo(
                loading,
                SplashScreenState.LoadingSucceededAndShouldNavigateToMainScreen,
                null
            )
        } else {
            builder.transitionTo(
                loading,
                SplashScreenState.LoadingSucceededAndShouldNavigateToTutorialScreen,
                null
            )
        }
    }
}
