/*
 * Pairs a __typename string with the UserFragment data of one customer object.
 */
package app.graphql

import app.cart2.UserFragment

data class CustomerData6(
  val typename: String,
  val userFragment: UserFragment,
) {
  override fun toString(): String = "Customer(__typename=$typename, userFragment=$userFragment)"
}
