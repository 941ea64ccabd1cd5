/*
 * Pairs a GraphQL type name with the updated address fragment data, printed as
 * UpdateCustomerAddress(...).
 */
package app.graphql

import app.cart2.AddressFragment2

data class UpdateCustomerAddress2(
    val __typename: String,
    val addressFragment: AddressFragment2
) {
    override fun toString(): String = "UpdateCustomerAddress(__typename=$__typename, addressFragment=$addressFragment)"
}
