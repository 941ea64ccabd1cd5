/*
 * Pairs a cart's __typename with its BasicCartItems, and toString prints both under the label
 * Cart.
 */
package app.graphql

import app.cart2.BasicCartItems

data class CartSummary(
    val typename: String,
    val basicCartItems: BasicCartItems
) {
    override fun toString(): String {
        return "Cart(__typename=$typename, basicCartItems=$basicCartItems)"
    }
}
