package history

import app.cart4.ViewEffect
import app.cart4.ViewEvent
import app.cart4.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The gift-card history screen's states: [RequestId] before the first load, then [History]. */
interface HistoryState : ViewState

/** Nothing requested yet; the screen asks for the first page. */
class RequestId private constructor() : HistoryState {
    companion object {
        @JvmField
        val instance = RequestId()
    }
}

sealed interface HistoryEvent : ViewEvent

object LoadHistory : HistoryEvent

object EffectRequested : HistoryEvent

object ResetHistory : HistoryEvent

object LoadMoreHistory : HistoryEvent

/** The history screen's one effect: open the send gift card screen. */
object HistoryEffect : ViewEffect

fun <T> MutableStateFlow<T>.updateState(function: (T) -> T) = update(function)
