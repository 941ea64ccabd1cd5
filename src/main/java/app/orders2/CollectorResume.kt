/*
 * Invokes TransformingCollector's suspending emit with an explicit continuation, through an
 * unchecked cast of its reference.
 */
package app.orders2

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun TransformingCollector.emit(value: Any?, c: Continuation<Any?>): Any? =
    (TransformingCollector::emit as (TransformingCollector, Any?, Continuation<Any?>) -> Any?)(this, value, c)
