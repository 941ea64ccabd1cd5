/*
 * Wraps a non-null CartId; toString prints it under the label SetShippingAddressesOnCart.
 */
package app.graphql

data class SetShippingAddressesData(
    val cart: CartId
) {
    override fun toString(): String = "SetShippingAddressesOnCart(cart=$cart)"
}
