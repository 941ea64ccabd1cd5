/*
 * Wraps a FlowCollector so invoking the object emits the value into it.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitLambda(
    private val flow: FlowCollector<Any?>,
) {
    suspend operator fun invoke(value: Any?) {
        flow.emit(value)
    }
}
