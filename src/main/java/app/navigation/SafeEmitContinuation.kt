/*
 * Continuation used when FlowMapper.emit suspends. On resume it records the result, and then it
 * calls emit again with itself so the state machine continues from its stored label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.navigation

import app.data.mapper.FlowMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SafeEmitContinuation(
    @JvmField val collector: FlowMapper<*>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The sign bit marks this continuation as resumed for the state machine.
        label = label or Int.MIN_VALUE
        // The value emit returns, including the suspension marker, is handed directly back to
        // whoever resumed this continuation.
        return collector.emit(null, this)
    }
}
