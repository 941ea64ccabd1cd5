package app.graphql

import app.cart2.CartPriceFragment

data class Cart3(
    val __typename: String,
    val cartPriceFragment: CartPriceFragment,
) {
    /** The mappers read the fragment under this name. */
    val priceSummary: CartPriceFragment get() = cartPriceFragment

  /**
   * Prints as Cart, the schema type name, rather than the numbered class name.
   */
  override fun toString(): String = "Cart(__typename=$__typename, cartPriceFragment=$cartPriceFragment)"
}
