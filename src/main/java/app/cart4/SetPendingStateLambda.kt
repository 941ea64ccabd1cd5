package app.cart4

import kotlinx.coroutines.CoroutineScope

/** Hands [newState] to the view model's one-off effects, as a coroutine body for launch. */
class SetPendingStateLambda(
    private val viewModel: BaseViewModel,
    private val newState: ViewEffect
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.emitPendingState { newState }
    }
}
