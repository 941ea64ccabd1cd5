package app.flow5

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Records a failure of the downstream collector before rethrowing it.
class CatchingCollector(val upstream: FlowCollector<Any?>, val errorRef: Ref.ObjectRef<Throwable?>) :
    FlowCollector<Any?> {
    suspend override fun emit(value: Any?) {
        try {
            upstream.emit(value)
        } catch (t: Throwable) {
            // The failure is stored before rethrowing, so it stays readable after the throw.
            errorRef.element = t
            throw t
        }
    }
}
