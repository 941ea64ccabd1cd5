/*
 * Tests the splash screen's state machine without a view model. machine() runs
 * SplashStateMachineBuilder against a fresh MachineBuilder and wraps the collected initial state,
 * states and callbacks into a Tinder graph. Each test builds new machines, fires events in order
 * and checks the resulting state. The navigateToMain and hasLocation flags choose where success or
 * a missing location leads. The preferences store is shared with the builder, so the onboarding
 * flag the builder writes can be read back here.
 */
package app.features.reducer

import android.app.Application
import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashScreenState
import com.tinder.StateMachine as Tinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.PreferencesStore
import statemachine.MachineBuilder
import statemachine.StateMachine

/** Splash's routing rules: the splash machine as SplashViewModel builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRoutingTest {
    private val preferences = PreferencesStore(RuntimeEnvironment.getApplication())

    private fun machine(navigateToMain: Boolean, hasLocation: Boolean): StateMachine {
        val builder = MachineBuilder()
        SplashStateMachineBuilder(navigateToMain, hasLocation, preferences, 0).invoke(builder)
        // initialState must have been set by the builder invocation, or !! throws. toMap and
        // toList hand the graph copies rather than the builder's own collections.
        return StateMachine(Tinder.Graph(builder.initialState!!, builder.states.toMap(), builder.callbacks.toList()))
    }

    @Test
    fun loadedDataLeadsToMainOrTutorial() {
        val main = machine(navigateToMain = true, hasLocation = true)
        main.transition(SplashScreenEvent.OnStart)
        assertEquals(SplashScreenState.Loading, main.state)
        main.transition(SplashScreenEvent.OnDataLoadedSuccess)
        assertEquals(SplashScreenState.LoadingSucceededAndShouldNavigateToMainScreen, main.state)

        // With navigateToMain false, the same event sequence ends on the tutorial screen instead
        // of the main screen.
        val tutorial = machine(navigateToMain = false, hasLocation = true)
        tutorial.transition(SplashScreenEvent.OnStart)
        tutorial.transition(SplashScreenEvent.OnDataLoadedSuccess)
        assertEquals(SplashScreenState.LoadingSucceededAndShouldNavigateToTutorialScreen, tutorial.state)
    }

    @Test
    fun noLocationLeadsToAddressOrOnboardingAndFailureRetries() {
        val withLocation = machine(navigateToMain = true, hasLocation = true)
        withLocation.transition(SplashScreenEvent.OnStart)
        withLocation.transition(SplashScreenEvent.OnNoLocationFound)
        assertEquals(SplashScreenState.LoadingSucceededAndShouldNavigateToAddAddressScreen, withLocation.state)

        // With hasLocation false, OnNoLocationFound leads to onboarding rather than the
        // add-address screen, and on_boarding_status is stored as true.
        val firstRun = machine(navigateToMain = true, hasLocation = false)
        firstRun.transition(SplashScreenEvent.OnStart)
        firstRun.transition(SplashScreenEvent.OnNoLocationFound)
        assertEquals(SplashScreenState.NavigateToOnBoardingScreen, firstRun.state)
        assertEquals(true, preferences.getBoolean("on_boarding_status"))

        val failing = machine(navigateToMain = true, hasLocation = true)
        failing.transition(SplashScreenEvent.OnStart)
        failing.transition(SplashScreenEvent.OnSessionExpired)
        assertEquals(SplashScreenState.LoadingFailed, failing.state)
        // LoadingFailed is not final: OnStart takes the machine back to Loading.
        failing.transition(SplashScreenEvent.OnStart)
        assertEquals(SplashScreenState.Loading, failing.state)
        // A final state ignores further events.
        failing.transition(SplashScreenEvent.OnDataLoadedSuccess)
        failing.transition(SplashScreenEvent.OnStart)
        assertEquals(SplashScreenState.LoadingSucceededAndShouldNavigateToMainScreen, failing.state)
    }

    @Test
    fun failedUpdateLookupReturnsToLoadingForTheLocationCheck() {
        val update = machine(navigateToMain = true, hasLocation = true)
        update.transition(SplashScreenEvent.OnStart)
        update.transition(SplashScreenEvent.OnForceUpdateRequired)
        assertEquals(SplashScreenState.ShouldForceUpdate, update.state)
        // A failed update lookup returns to Loading, and OnDataLoadedSuccess from there still
        // reaches the main screen.
        update.transition(SplashScreenEvent.OnFailedToFindUpdate)
        assertEquals(SplashScreenState.Loading, update.state)
        update.transition(SplashScreenEvent.OnDataLoadedSuccess)
        assertEquals(SplashScreenState.LoadingSucceededAndShouldNavigateToMainScreen, update.state)
    }
}
