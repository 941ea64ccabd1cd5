package app.flow5

import app.cart.sync.FcmTokenRegistrar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs [upstream] and then a step chosen by [mode] for each value, passing Unit on. */
class FlowCollector2(private val upstream: Flow<*>, private val target: Any?, private val mode: Int) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            when (mode) {
                // The token was unregistered on the server: the stored flag no longer holds.
                3 -> (target as FcmTokenRegistrar).prefs.putBoolean2("fcm_token_registered", false)
            }
            collector.emit(Unit)
        }
    }
}
