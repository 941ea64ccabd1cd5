/*
 * When resumed, this continuation stores the incoming result and calls ModelMappingCollector.emit
 * again with a null value, passing itself as the continuation argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.cart.sync

import app.flow.mapping.ModelMappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Продолжение для emit блока.
 */
internal class FlowEmitContinuation2(
    private val collector2: ModelMappingCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /** Результат suspension point. */
    var result: Result<Any?> = Result.success(null)
    /** Label для state machine. */
    var label: Int = 0

    /**
     * Returns whatever emit returns, so either a suspension marker or a finished value goes
     * straight back to the resuming ContinuationImpl.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so label 2 becomes Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        // emit вызывается с этим продолжением напрямую
        @Suppress("UNCHECKED_CAST")
        val emit = ModelMappingCollector::emit as (ModelMappingCollector, Any?, Continuation<Any?>) -> Any?
        return emit(collector2, null, this)
    }
}
