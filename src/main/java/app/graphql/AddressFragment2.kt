/*
 * Pairs a GraphQL __typename with an address fragment; toString labels them UpdateCustomerAddress.
 */
package app.graphql

import app.cart2.AddressFragment2 as AddressFragment

data class AddressFragment2(
    val typename: String,
    val addressFragment: AddressFragment,
) {
    override fun toString(): String = "UpdateCustomerAddress(__typename=$typename, addressFragment=$addressFragment)"
}
