package app.flow

internal abstract class FlowEmitReferenceHolder {
    companion object {
        /**
         * The same function instance as FlowEmitReference, so the two are identical.
         */
        val emitReference: suspend (zg.j<Any?>, Any?) -> Unit =
            FlowEmitReference.emitReference
    }
}
