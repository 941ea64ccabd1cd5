package app.graphql

import app.cart2.CartPriceFragment

data class CartWithPrices(
  val typename: String,
  val id: String,
  val cartPriceFragment: CartPriceFragment,
) {
  /** The mappers read the fragment under this name. */
  val priceDetails: CartPriceFragment get() = cartPriceFragment

  /**
   * toString labels the value Cart and prints typename as __typename.
   */
  override fun toString(): String =
      "Cart(__typename=$typename, id=$id, cartPriceFragment=$cartPriceFragment)"
}
