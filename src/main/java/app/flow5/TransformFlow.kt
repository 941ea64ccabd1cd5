package app.flow5

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 forwards the transformed value, any other mode runs the action and forwards the original value.
class TransformFlow(
    val upstream: FlowCollector<Any?>,
    val transform: suspend (Any?) -> Any?,
    val mode: Int
) : FlowCollector<Any?> {
    suspend override fun emit(value: Any?) {
        when (mode) {
            0 -> {
                upstream.emit(transform(value))
            }
            else -> {
                // The action's result is discarded. If it throws, the value is not forwarded.
                transform(value)
                upstream.emit(value)
            }
        }
    }
}
