/*
 * Pairs a GraphQL type name with the cart's basic item fields, printed as Cart(...).
 */
package app.graphql

import app.cart2.BasicCartItems

data class CartSummary2(
    val __typename: String,
    val basicCartItems: BasicCartItems
) {
    override fun toString(): String = "Cart(__typename=$__typename, basicCartItems=$basicCartItems)"
}
