/*
 * Stores the suspended state of firstMatching: the function, the shared reference that receives
 * the matching value and the TakeUntilCollector that stops the flow. On resume it records the
 * result, sets the sign bit of stateBits and calls firstMatching again with null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class FlowCombineContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var function: Function2<Any?, Any?, Any?>? = null
    var errorRef: Ref.ObjectRef<Any?>? = null
    var collector: TakeUntilCollector<Any?>? = null
    var result: Any? =
        null
    var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return firstMatching(null, null, this)
    }
}
