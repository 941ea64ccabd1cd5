package app.flow5

import kotlinx.coroutines.flow.FlowCollector
import app.flow.AbortFlowException
import kotlin.jvm.internal.Ref

// Keeps the first value matching the predicate and stops the flow.
class TakeUntilCollector<T>(
    val predicate: suspend (T) -> Boolean,
    val errorRef: Ref.ObjectRef<T?>,
    val mode: Int
) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        // Values failing the predicate are skipped, and the flow runs on until one matches.
        if (predicate(value)) {
            errorRef.element = value
            throw AbortFlowException(this)
        }
    }
}
