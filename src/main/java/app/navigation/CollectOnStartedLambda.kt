/*
 * Runs as a coroutine block that collects the home view model's side effects into a
 * HomeSideEffectCollector while the fragment is at least STARTED. Collection is cancelled on stop
 * and restarted on each start.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.features.home.HomeFragment
import com.app.features.home.HomeSideEffectCollector
import kotlinx.coroutines.CoroutineScope

class CollectOnStartedLambda(private val fragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffectFlow.collect(HomeSideEffectCollector(fragment))
            }
        }
    }
}
