/*
 * Broadcasts Interaction values to collectors of events; the one-slot buffer drops the oldest
 * pending value, so neither send nor trySend waits.
 */
package app.voucher

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.foundation.interaction.Interaction

class EventBus {
    val events = MutableSharedFlow<Interaction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    
    suspend fun send(event: Interaction) {
        events.emit(event)
    }
    
    fun trySend(event: Interaction) {
        events.tryEmit(event)
    }
}
