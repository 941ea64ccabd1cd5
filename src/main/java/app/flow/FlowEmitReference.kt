/*
 * Holds a shared suspend reference to FlowCollector.emit, taking collector then value.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitReference {
    companion object {
        val emitReference: suspend (FlowCollector<Any?>, Any?) -> Unit = FlowCollector<Any?>::emit
    }
}
