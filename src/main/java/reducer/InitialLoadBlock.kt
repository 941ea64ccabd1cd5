package reducer

import com.app.features.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.lifecycle.asFlow
import kotlin.coroutines.Continuation

/**
 * Passes the splash machine's states and side effects on to the screen once it collects them.
 * Loading starts in [app.features.reducer.SplashLoadTask], once the dynamic-link lookup is over.
 */
class InitialLoadBlock(private val viewModel: SplashViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { viewModel.eventLiveData.asFlow().collect { viewModel.eventChannel.subscriptionCount.first { n -> (n as Int) > 0 }; viewModel.eventChannel.emit(it) } }
        scope.launch { viewModel.sideEffectLiveData.asFlow().collect { viewModel.effectChannel.subscriptionCount.first { n -> (n as Int) > 0 }; viewModel.effectChannel.emit(it) } }
    }
}
