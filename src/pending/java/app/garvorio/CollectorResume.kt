/*
 * Adds a MappingCollector emit overload taking an explicit Continuation, which calls emit through
 * an unchecked function cast.
 */
package app.garvorio

import app.mapping.MappingCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun MappingCollector.emit(value: Any?, c: Continuation<Any?>): Any? =
    (MappingCollector::emit as (MappingCollector, Any?, Continuation<Any?>) -> Any?)(this, value, c)
