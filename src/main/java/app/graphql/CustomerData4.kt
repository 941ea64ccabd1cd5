/*
 * Pairs a GraphQL __typename with a UserFragment; toString prints them under the label "Customer".
 */
package app.graphql

import app.cart2.UserFragment

data class CustomerData4(
    val typename: String,
    val userFragment: UserFragment
) {
    override fun toString(): String = "Customer(__typename=$typename, userFragment=$userFragment)"
}
