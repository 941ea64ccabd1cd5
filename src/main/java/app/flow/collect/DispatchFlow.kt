package app.flow.collect

import app.cart.sync.RetryDelayPredicate
import app.orders2.DeliveryDates
import app.orders2.TransformingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow5.g

// Collects the upstream flow in the way selected by kind, passing arg to the collector used.
class DispatchFlow(
    val upstream: Flow<Any?>,
    val arg: Any,
    val kind: Int
) : Flow<Any?> {

    /**
     * kind must match the runtime types of upstream and arg; otherwise the cast throws
     * ClassCastException before any value is collected.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            9 -> (upstream as Flow<Any?>).collect(TransformingCollector(collector, arg as DeliveryDates))
            10 -> {
                // Collects again after each failure for as long as the predicate allows it.
                val pred = arg as RetryDelayPredicate
                // Starts at zero, so the predicate sees 0 for the first failure.
                var attempt = 0L
                while (true) {
                    // A null result means that pass finished without failure and ends the loop.
                    val cause = g(upstream as Flow<Any?>, collector) as Throwable?
                    if (cause == null) break
                    // When the predicate refuses, the failure of the latest pass is rethrown to
                    // the caller.
                    if (!pred.invoke(collector, cause, attempt)) throw cause
                    attempt++
                }
            }
        }
    }

}
