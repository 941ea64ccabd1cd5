package app.flow5

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collects upstream into collector and returns the upstream's failure, or null when it completed.
 * A failure thrown by the collector itself is rethrown, as is the cancellation of this coroutine.
 */
suspend fun g(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        upstream.collect(CatchingCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        val downstream = fromDownstream.element
        if (e === downstream || (e is CancellationException && currentCoroutineContext()[Job]?.isCancelled == true)) throw e
        if (downstream == null) return e
        if (e is CancellationException) {
            downstream.addSuppressed(e)
            throw downstream
        }
        e.addSuppressed(downstream)
        throw e
    }
    return null
}
