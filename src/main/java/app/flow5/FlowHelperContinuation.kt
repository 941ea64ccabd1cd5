/*
 * Stores the suspended state of firstValue: the shared reference that receives the value and the
 * AbortCollector that stops the flow after it. On resume it records the result, sets the sign bit
 * and calls firstValue again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FlowHelperContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var errorRef: Ref.ObjectRef<Any?>? = null
    var collector: AbortCollector<Any?>? = null
    var result: Any? =
        null
    var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return firstValue(null, this)
    }
}
