/*
 * Stores the suspended state for TransformingCollector.emit. When resumed, it keeps the result,
 * adds the sign bit to stateBits and re-enters owner.emit with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.orders2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuationB(@JvmField val owner: TransformingCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? =
        null
    var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
