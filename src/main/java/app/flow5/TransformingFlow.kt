package app.flow5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects upstream through TransformFlow with action, in the way selected by kind. Kind 3 runs
 * the action on each value and passes the value on unchanged.
 */
class TransformingFlow(
    val upstream: Flow<Any?>,
    val action: Any,
    val kind: Int
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> upstream.collect(TransformFlow(collector, action as suspend (Any?) -> Any?, kind))
        }
    }
}
