/*
 * CartItemOptionAdapter is another name for CartItemAdapter9.
 */
package app.cart2

typealias CartItemOptionAdapter = CartItemAdapter9
