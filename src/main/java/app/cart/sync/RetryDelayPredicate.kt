/*
 * Waits one second on every call, then allows a retry only for IllegalStateException on counts 0,
 * 1 and 2; count 3 stops.
 */
package app.cart.sync

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

class RetryDelayPredicate : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
    override suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable,
        count: Long
    ): Boolean {
        delay(1.seconds)
        return count < 3 && error is IllegalStateException
    }
}
