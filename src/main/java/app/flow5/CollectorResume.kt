/*
 * Invokes TransformingCollector.collectInput from non-suspending code, with the continuation
 * handed in as the last argument.
 */
package app.flow5

import app.orders2.TransformingCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun TransformingCollector.collectInput(flow: Any?, c: Continuation<Any?>): Any? =
    (TransformingCollector::collectInput as (TransformingCollector, Any?, Continuation<Any?>) -> Any?)(this, flow, c)
