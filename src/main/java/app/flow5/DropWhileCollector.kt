/*
 * Skips values while the predicate returns true, then forwards every value from the first rejected
 * one on.
 */
package app.flow5

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DropWhileCollector<T>(
    val droppingFlag: Ref.BooleanRef,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        // Once the flag is set, the predicate is never called again: for 1, 2, 5, 1 under "less
        // than 3", downstream gets 5 and 1.
        if (droppingFlag.element) {
            downstream.emit(value)
            return
        }
        if (predicate(value)) return
        droppingFlag.element = true
        downstream.emit(value)

    }
}
