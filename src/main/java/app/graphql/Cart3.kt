package app.graphql

import app.cart2.CartPriceFragment

data class Cart3(
    val __typename: String,
    val cartPriceFragment: CartPriceFragment,
) {
  /**
   * Prints as Cart, the schema type name, rather than the numbered class name.
   */
  override fun toString(): String = "Cart(__typename=$__typename, cartPriceFragment=$cartPriceFragment)"
}
