/*
 * Pairs a GraphQL __typename with the cart's fullCartItems fragment; toString prints them under
 * the label "Cart".
 */
package app.graphql

import app.cart2.FullCartItems

data class CartData(
    val typename: String,
    val fullCartItems: FullCartItems
) {
    override fun toString(): String = "Cart(__typename=$typename, fullCartItems=$fullCartItems)"
}
