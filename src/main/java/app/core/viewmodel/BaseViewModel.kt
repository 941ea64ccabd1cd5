package app.core.viewmodel

import app.cart4.ViewEffect
import app.cart4.ViewState
import app.cart4.ViewEvent
import config.AppConfiguration2
import kotlinx.coroutines.flow.StateFlow

/**
 * app.cart4.BaseViewModel with its screen's event, state and effect types. Event has no bound, so
 * that handleEvent(Event) and the base's handleEvent(ViewEvent) stay two methods.
 */
abstract class BaseViewModel<Event, State : ViewState, Effect : ViewEffect>(
    viewModelConfig: AppConfiguration2,
) : app.cart4.BaseViewModel(viewModelConfig) {

    @Suppress("UNCHECKED_CAST")
    val stateFeed: StateFlow<State> get() = stateHolder as StateFlow<State>

    abstract override fun initialState(): State

    abstract fun handleEvent(event: Event)

    @Suppress("UNCHECKED_CAST")
    final override fun handleEvent(event: ViewEvent) = handleEvent(event as Event)

    fun updateState(reduce: (State) -> State) {
        stateHolder.value = reduce(stateFeed.value)
    }

    fun setEffect(block: () -> Effect) = emitPendingState(block)
}
