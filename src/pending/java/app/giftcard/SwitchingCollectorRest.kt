package app.giftcard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import yg.h_2

/**
 * SwitchingCollector's stages that wait on classes the tree does not hold yet (indexed
 * forwarding); they go back into SwitchingCollector.emit's `when (stage)` as those join.
 */
internal class SwitchingCollectorRest(
    private val index: Int,
    private val stage: Int,
    private val delegate: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stage) {
            else -> {
                (delegate as h_2<IndexedValue<Any?>>).m(IndexedValue(index, value))
                // Suspends after each forwarded value so other coroutines get a turn and
                // cancellation is checked.
                yield()
            }
        }
    }
}
