/*
 * Adds an emit overload taking an explicit Continuation, which calls emit through an unchecked
 * cast to a three-argument function.
 */
package app.flow4

import app.cart.sync.ProductsFlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun ProductsFlowCollector.emit(value: Any?, c: Continuation<Any?>): Any? =
    (ProductsFlowCollector::emit as (ProductsFlowCollector, Any?, Continuation<Any?>) -> Any?)(this, value, c)
