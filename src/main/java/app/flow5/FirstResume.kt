/*
 * Lets non-suspending callers take a flow's first value, or its first value that matches a
 * predicate. It does this by invoking the suspend functions with an explicit continuation.
 */
package app.flow5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

private suspend fun firstOf(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)

@Suppress("UNCHECKED_CAST")
internal fun firstMatching(flow: Any?, predicate: Any?, c: Continuation<Any?>): Any? =
    (::firstOf as (Any?, Any?, Continuation<Any?>) -> Any?)(flow, predicate, c)

@Suppress("UNCHECKED_CAST")
internal fun firstValue(flow: Any?, c: Continuation<Any?>): Any? =
    (::collectFlow as (Any?, Continuation<Any?>) -> Any?)(flow, c)
