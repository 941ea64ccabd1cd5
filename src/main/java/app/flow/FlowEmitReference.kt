package app.flow

internal class FlowEmitReference {
    companion object {
        /**
         * An unbound reference to emit; the collector is passed as the first argument.
         */
        val emitReference: suspend (zg.j<Any?>, Any?) -> Unit = zg.j<Any?>::emit
    }
}
