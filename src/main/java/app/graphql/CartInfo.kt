/*
 * Pairs a type name with a CartPriceFragment; toString labels the pair Cart.
 */
package app.graphql

import app.cart2.CartPriceFragment

data class CartInfo(
        val typename: String,
        val cartPriceFragment: CartPriceFragment
) {
    override fun toString(): String = "Cart(__typename=$typename, cartPriceFragment=$cartPriceFragment)"
}
