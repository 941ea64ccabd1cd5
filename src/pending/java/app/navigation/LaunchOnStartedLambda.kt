/*
 * Turns the view model's sharedFlow channel into a flow and collects it with a
 * FlowCollectorHandler built with 6 while the fragment is at least STARTED. Each element is
 * received by one collector only, and collection restarts on each start.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.giftcards.dortebex.FlowCollectorHandler
import com.app.features.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

class LaunchOnStartedLambda(private val fragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sharedFlow.receiveAsFlow()
                    .collect(FlowCollectorHandler(fragment, 6))
            }
        }
    }
}
