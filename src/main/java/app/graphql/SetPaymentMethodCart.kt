/*
 * Wraps the cart with prices returned after setting a payment method.
 */
package app.graphql

data class SetPaymentMethodCart(
    val cart: CartWithPrices,
) {
    override fun toString(): String = "SetPaymentMethodOnCart(cart=$cart)"
}
