/*
 * A suspend callback that ignores the Throwable and emits an empty list when variant is 0, and
 * null for any other variant.
 */
package app.cart.sync

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lambda для emit в flow.
 *
 */
internal class EmitLambda(
    private val variant: Int
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (variant == 0) collector.emit(emptyList<Any?>())
        else collector.emit(null)
    }
}
