/*
 * Holds one address result: its GraphQL __typename together with the AddressFragment2 parsed from
 * it.
 */
package app.graphql

import app.cart2.AddressFragment2

data class Address2(
        val typename: String,
        val addressFragment: AddressFragment2
) {
    override fun toString(): String = "Address(__typename=$typename, addressFragment=$addressFragment)"
}
