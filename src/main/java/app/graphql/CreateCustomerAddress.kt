/*
 * Pairs a GraphQL __typename with the AddressFragment2 data it carries.
 */
package app.graphql

import app.cart2.AddressFragment2

data class CreateCustomerAddress(val __typename: String, val addressFragment: AddressFragment2)
