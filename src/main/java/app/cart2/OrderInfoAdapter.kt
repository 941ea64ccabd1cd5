/*
 * OrderInfoAdapter aliases OrderSourceAdapter, the same type.
 */
package app.cart2

typealias OrderInfoAdapter = OrderSourceAdapter
