package app.features.reducer

import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash's load, started once the dynamic-link lookup has ended (found, none or failed):
 * starts loading (or retries after a failure), then the saved location decides where the app goes.
 */
class SplashLoadTask(private val viewModel: SplashViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleEvent(SplashScreenEvent.OnStart)
        viewModel.checkLocationAndNavigate()
    }
}
