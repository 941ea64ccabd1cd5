/*
 * Holds one customer result: its __typename together with the parsed UserFragment.
 */
package app.graphql

import app.cart2.UserFragment

data class Customer2(
        val typename: String,
        val userFragment: UserFragment
) {
    override fun toString(): String = "Customer(__typename=$typename, userFragment=$userFragment)"
}
