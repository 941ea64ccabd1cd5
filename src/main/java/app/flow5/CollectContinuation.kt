/*
 * Stores the locals of DispatchFlow.collect across a suspension: source, collector, error, index
 * and the last result. On resume it saves the result and re-enters owner.collect with a null first
 * argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow5

import app.flow.collect.DispatchFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation(
    @JvmField val owner: DispatchFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var source: DispatchFlow? = null
    var collector: FlowCollector<*>? = null
    var error: Throwable? = null
    var index = 0L
    var result: Any? =
        null
    var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set while the other bits are kept, so this call is marked as a
        // resumption.
        stateBits = stateBits or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
