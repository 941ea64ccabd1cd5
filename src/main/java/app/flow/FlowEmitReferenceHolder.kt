/*
 * Re-exposes FlowEmitReference's emit reference, so both companions hold the same function object.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal abstract class FlowEmitReferenceHolder {
    companion object {
        val emitReference: suspend (FlowCollector<Any?>, Any?) -> Unit =
            FlowEmitReference.emitReference
    }
}
