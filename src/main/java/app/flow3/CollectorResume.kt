/*
 * Calls the suspending FlowMapper.emit from non-suspending code, with the continuation passed in
 * by hand.
 */
package app.flow3

import app.data.mapper.FlowMapper
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun FlowMapper<*>.emit(value: Any?, c: Continuation<Any?>): Any? =
    (FlowMapper<Any?>::emit as (FlowMapper<*>, Any?, Continuation<Any?>) -> Any?)(this, value, c)
