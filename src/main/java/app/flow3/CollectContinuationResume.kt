/*
 * Calls the suspending FlowCollector.emit from non-suspending code, with the continuation passed
 * in by hand.
 */
package app.flow3

import app.voucher.FlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun FlowCollector.emit(value: Any?, c: Continuation<Any?>): Any? =
    (FlowCollector::emit as (FlowCollector, Any?, Continuation<Any?>) -> Any?)(this, value, c)
