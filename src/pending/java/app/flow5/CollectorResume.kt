package app.flow5

import app.flow.collect.DispatchFlow
import app.orders2.TransformingCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
internal fun TransformingCollector.collectInput(flow: Any?, c: Continuation<Any?>): Any? =
    (TransformingCollector::collectInput as (TransformingCollector, Any?, Continuation<Any?>) -> Any?)(this, flow, c)

@Suppress("UNCHECKED_CAST")
internal fun DispatchFlow.collect(collector: Any?, c: Continuation<Any?>): Any? =
    (DispatchFlow::collect as (DispatchFlow, Any?, Continuation<Any?>) -> Any?)(this, collector, c)

private suspend fun firstOf(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)

@Suppress("UNCHECKED_CAST")
internal fun firstMatching(flow: Any?, predicate: Any?, c: Continuation<Any?>): Any? =
    (::firstOf as (Any?, Any?, Continuation<Any?>) -> Any?)(flow, predicate, c)

@Suppress("UNCHECKED_CAST")
internal fun firstValue(flow: Any?, c: Continuation<Any?>): Any? =
    (::collectFlow as (Any?, Continuation<Any?>) -> Any?)(flow, c)
