package app.productdetails

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Effect block: calls onTrue if the flag is set when it runs
internal fun FlagObserverAction(onTrue: () -> Unit, flag: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (flag.value) {
        // The flag is read once per run of the block, so a later change calls onTrue only if the
        // block runs again.
        onTrue()
    }
}
