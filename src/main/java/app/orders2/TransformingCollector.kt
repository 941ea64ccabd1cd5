package app.orders2

import app.graphql.ApplyCashierCodeData
import app.network.AnyEnvelope as Envelope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import shop.input.SubstitutionType
import java.util.Date

// Collector that transforms each value according to [mode] before passing it downstream
class TransformingCollector(
    private val upstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {


    /**
     * Every mode except 10 and the fallback casts the value to Envelope, so any other value type
     * fails with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> { // map to Unit
                val response: Envelope = value as Envelope
                upstream.emit(Unit)
            }
            2 -> { // map to Unit
                val response: Envelope = value as Envelope
                upstream.emit(Unit)
            }
            3 -> { // extract the cashier code result or ""
                val applyCashierCode: String? = ((value as Envelope).data as ApplyCashierCodeData?)?.applyCashierCode
                // A missing cashier code result becomes an empty string, so downstream cannot tell
                // it apart from an empty code.
                upstream.emit(applyCashierCode ?: (""))
            }
            4 -> { // map to Unit
                val response: Envelope = value as Envelope
                upstream.emit(Unit)
            }
            5 -> { // map to Unit
                val response: Envelope = value as Envelope
                upstream.emit(Unit)
            }
            8 -> { // map to Unit
                val response: Envelope = value as Envelope
                upstream.emit(Unit)
            }
            10 -> { // emit every value of the inner flow
                // The inner flow is cast without a check, and this emit suspends until that flow
                // completes.
                collectInput(value as Flow<Any>)
            }
            else -> { // pass non-null values through unchanged
                // Null values are dropped rather than forwarded.
                value?.let { upstream.emit(it) }
            }
        }
    }

    /**
     * Forwards every value of the flow to upstream in order; an exception from the flow propagates
     * to the caller of emit.
     */
    suspend fun collectInput(flow: Flow<Any?>) {
        upstream.emitAll(flow)
    }
}
