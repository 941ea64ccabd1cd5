/*
 * Pairs a cart's GraphQL type name with its basic item data.
 */
package app.graphql

import app.cart2.BasicCartItems

data class BasicCart(
  val typename: String,
  val basicCartItems: BasicCartItems,
) {
  override fun toString(): String = "Cart(__typename=$typename, basicCartItems=$basicCartItems)"
}
