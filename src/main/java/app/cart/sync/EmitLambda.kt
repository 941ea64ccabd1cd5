package app.cart.sync

/**
 * Lambda для emit в flow.
 *
 */
internal class EmitLambda(
    private val variant: Int
) : suspend (zg.j<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: zg.j<Any?>, cause: Throwable?) {
        // The cause is ignored; variant 0 emits an empty list, any other null.
        if (variant == 0) collector.emit(emptyList<Any?>())
        else collector.emit(null)
    }
}
