/*
 * Wraps one CartFragment2 value and adds nothing else.
 */
package app.graphql

data class ApplyCouponToCart(val cart: CartFragment2)
