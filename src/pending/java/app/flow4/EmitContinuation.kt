/*
 * Carries a suspended ProductsFlowCollector.emit call: when resumed, it stores the result, sets
 * the sign bit of label while keeping its other bits, and calls emit again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow4

import app.cart.sync.ProductsFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    val flow: ProductsFlowCollector,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    
    var result: Any? = null
    var label: Int = 0
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
