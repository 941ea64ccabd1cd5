package app.flow5

import kotlinx.coroutines.flow.FlowCollector
import app.flow.AbortFlowException
import kotlin.jvm.internal.Ref

// Keeps the first received value and stops the flow.
class AbortCollector<T>(val errorRef: Ref.ObjectRef<T?>, val mode: Int) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        // The value is stored before throwing, so the catcher can still read it.
        errorRef.element = value
        throw AbortFlowException(this)
    }
}
