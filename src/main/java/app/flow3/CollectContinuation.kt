/*
 * Holds the saved label and result of a suspended FlowCollector.emit call. On resumption it calls
 * emit again, passing itself, so emit continues from that state. OR-ing with Integer.MIN_VALUE
 * sets only the sign bit and keeps the stored label bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow3

import app.voucher.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [FlowCollector.emit].
 */
class CollectContinuation(
    private val collector: FlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption.
        this.label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
