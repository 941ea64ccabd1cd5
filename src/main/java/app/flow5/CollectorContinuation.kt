/*
 * Stores the suspended state of TransformingCollector.collectInput. On resume it records the
 * result and calls collectInput again with a null first argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow5

import app.orders2.TransformingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectorContinuation(
    @JvmField val owner: TransformingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? =
        null
    var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR keeps any bits already set and only adds the sign bit.
        stateBits = stateBits or Int.MIN_VALUE
        return owner.collectInput(null, this)
    }
}
