package app.flow

/**
 * Binds one collector so callers pass only the value to emit.
 */
internal class FlowEmitLambda(
    private val flow: zg.j<Any?>,
) {
    suspend operator fun invoke(value: Any?) {
        flow.emit(value)
    }
}
