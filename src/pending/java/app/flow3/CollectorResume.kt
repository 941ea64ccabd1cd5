package app.flow3

import app.data.mapper.FlowMapper
import app.voucher.FlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun FlowMapper<*>.emit(value: Any?, c: Continuation<Any?>): Any? =
    (FlowMapper<Any?>::emit as (FlowMapper<*>, Any?, Continuation<Any?>) -> Any?)(this, value, c)

@Suppress("UNCHECKED_CAST")
internal fun FlowCollector.emit(value: Any?, c: Continuation<Any?>): Any? =
    (FlowCollector::emit as (FlowCollector, Any?, Continuation<Any?>) -> Any?)(this, value, c)
