/*
 * OrderItem is an alias of OrderItem2, the same type.
 */
package app.cart2

typealias OrderItem = OrderItem2
