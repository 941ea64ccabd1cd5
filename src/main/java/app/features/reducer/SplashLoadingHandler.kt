/*
 * Handles a no-location event during splash loading by moving to the add-address screen or, when
 * the constructor flag is false, saving onboarding status and moving to the onboarding screen.
 */
package app.features.reducer

import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashScreenState
import preferences.PreferencesStore
import statemachine.StateReducer

class SplashLoadingHandler(
    private val shouldAddAddress: Boolean,
    private val callback: StateReducer,
    private val dependency: PreferencesStore
) : (SplashScreenState.Loading, SplashScreenEvent.OnNoLocationFound) -> Any? {

    override fun invoke(
        currentState: SplashScreenState.Loading,
        event: SplashScreenEvent.OnNoLocationFound
    ): Any? = if (shouldAddAddress)
        callback.transitionTo(currentState, SplashScreenState.LoadingSucceededAndShouldNavigateToAddAddressScreen, null)
    else {
        // Only this branch writes the preference, and it does so before the transition runs.
        dependency.putBoolean("on_boarding_status", true)
        callback.transitionTo(currentState, SplashScreenState.NavigateToOnBoardingScreen, null)
    }
}
