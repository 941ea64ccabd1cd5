/*
 * Turns a Boolean Compose state into a suspend function; calling it in a coroutine collects the
 * state's changes until that coroutine is cancelled.
 */
package app.compose2

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/** Calls [onComplete] whenever the observed state turns true. */
class InitialLoadLambda(
    private val stateHolder: State<Boolean>,
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged keeps repeated true readings from retriggering, so onComplete fires
        // at most once per rise to true.
        snapshotFlow { stateHolder.value }
            .distinctUntilChanged()
            .filter { it }
            .collect { onComplete() }
    }
}
