/*
 * Wraps the fragment's dependencies as already-computed Lazy values, and lets callers set the
 * controller's state.
 */
package com.app.features.orders

val OrdersFragment.navigatorLazy get() = lazyOf(injectedDependency)

val OrdersFragment.controllerLazy get() = lazyOf(controller)

fun OrdersEpoxyController.setState(state: OrdersState) {
    this.state = state
}
