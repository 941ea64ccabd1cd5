/*
 * Invokes DispatchFlow.collect from non-suspending code, with the continuation handed in as the
 * last argument.
 */
package app.flow5

import app.flow.collect.DispatchFlow
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun DispatchFlow.collect(collector: Any?, c: Continuation<Any?>): Any? =
    (DispatchFlow::collect as (DispatchFlow, Any?, Continuation<Any?>) -> Any?)(this, collector, c)
