/*
 * Pairs a GraphQL type name with the customer cart's full item fields, printed as
 * CustomerCart(...).
 */
package app.graphql

import app.cart2.FullCartItems

data class CustomerCart3(
    val __typename: String,
    val fullCartItems: FullCartItems
) {
    override fun toString(): String = "CustomerCart(__typename=$__typename, fullCartItems=$fullCartItems)"
}
