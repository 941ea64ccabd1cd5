/*
 * Implements a Flow whose collect behaviour is fixed at construction by an integer kind, with
 * source holding that kind's input. Depending on the kind, source is emitted as one value,
 * iterated as a list, re-collected as an upstream flow through a wrapping collector, or run as a
 * suspend block. A source whose type doesn't match its kind fails with ClassCastException when it
 * is collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow3

import kotlinx.coroutines.flow.internal.SafeCollector
import app.data.mapper.FlowMapper
import app.orders2.TransformingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * A flow whose behaviour is picked by [kind]; [source] holds what that kind reads from.
 */
class CollectSource(
    private val source: Any?,
    private val kind: Int
) : Flow<Any?> {

    /**
     * A list source selects kind 5, which emits the elements in order; an empty list emits
     * nothing.
     */
    constructor(list: List<*>) : this(list, 5)

    /**
     * A suspend-block source selects kind 8, which no branch names, so it falls to the else
     * branch.
     */
    constructor(function: suspend (FlowCollector<Any?>) -> Unit) : this(function, 8)

    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        when (kind) {

            // Emits source exactly once, including when it is null.
            6 -> {
                val value = source

                collector.emit(value)
            }

            5 -> {
                val list = source as List<*>

                for (item in list) {
                    collector.emit(item)
                }
            }

            // Re-collects the upstream flow and forwards each value through a
            // TransformingCollector built with mode 10 around the downstream collector.
            7 -> {
                val upstream = source as Flow<*>

                upstream.collect(
                    TransformingCollector(collector, 10)
                )
            }

            // Kinds 0 to 4 differ only in the mappingMode passed to FlowMapper: 0 uses 16, 1 uses
            // 17, 2 uses 18, 3 uses 19 and 4 uses 25.
            0 -> {
                val upstream = source as Flow<*>

                upstream.collect(
                    FlowMapper(
                        collector = collector,
                        mappingMode = 16
                    )
                )
            }

            3 -> {
                val upstream = source as Flow<*>

                upstream.collect(
                    FlowMapper(
                        collector = collector,
                        mappingMode = 19
                    )
                )
            }

            1 -> {
                val upstream = source as Flow<*>

                upstream.collect(
                    FlowMapper(
                        collector = collector,
                        mappingMode = 17
                    )
                )
            }

            4 -> {
                val upstream = source as Flow<*>

                upstream.collect(
                    FlowMapper(
                        collector = collector,
                        mappingMode = 25
                    )
                )
            }

            2 -> {
                val upstream = source as Flow<*>

                upstream.collect(
                    FlowMapper(
                        collector = collector,
                        mappingMode = 18
                    )
                )
            }

            else -> {
                // Runs the block with a collector bound to the current context, released afterwards.
                val holder = SafeCollector(collector, coroutineContext)

                @Suppress("UNCHECKED_CAST")
                val function =
                    source as (
                        suspend (FlowCollector<Any?>) -> Unit
                    )

                // The finally block releases the collector's intercepted state even when the block
                // throws or is cancelled.
                try {
                    function.invoke(holder)
                } finally {
                    holder.releaseIntercepted()
                }
            }
        }
    }
}
