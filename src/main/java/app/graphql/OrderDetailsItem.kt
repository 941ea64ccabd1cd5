/*
 * Pairs a __typename string with its decoded order details fragment; toString labels it Item.
 */
package app.graphql

import app.cart2.OrderDetailsFragment2

data class OrderDetailsItem(
    val __typename: String,
    val orderDetailsFragment: OrderDetailsFragment2
) {
    override fun toString(): String = "Item(__typename=$__typename, orderDetailsFragment=$orderDetailsFragment)"
}
