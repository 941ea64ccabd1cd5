/*
 * Pairs a response __typename with the cart's BasicCartItems fields, and toString prints them as
 * CustomerCart.
 */
package app.graphql

import app.cart2.BasicCartItems

data class CustomerCart2(val __typename: String, val basicCartItems: BasicCartItems) {
    override fun toString(): String = "CustomerCart(__typename=${__typename}, basicCartItems=$basicCartItems)"
}
