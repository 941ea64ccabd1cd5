/*
 * Holds a removeLoyaltyPoints result: its __typename and the cart price fields read through
 * CartPriceFragment.
 */
package app.graphql

import app.cart2.CartPriceFragment

data class RemoveLoyaltyPointsData(
        val __typename: String,
        val cartPriceFragment: CartPriceFragment
) {
    override fun toString(): String =
            "RemoveLoyaltyPoints(__typename=${__typename}, cartPriceFragment=$cartPriceFragment)"
}
