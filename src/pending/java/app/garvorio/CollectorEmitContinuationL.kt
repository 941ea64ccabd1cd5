/*
 * Stores the state a MappingCollector.emit call needs after it suspends. On resume it writes
 * result, flags label and re-enters emit, passing this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.garvorio

import app.mapping.MappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes [MappingCollector.emit]; the sign bit of [label] marks a resumed call. */
class CollectorEmitContinuationL(
    val owner: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Setting the top bit maps label 3 to -2147483645, and the lower bits are left as they
        // were.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
