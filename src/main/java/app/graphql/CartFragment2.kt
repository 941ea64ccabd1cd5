/*
 * Pairs a __typename with a CartPriceFragment; toString prints them under a Cart prefix.
 */
package app.graphql

import app.cart2.CartPriceFragment

public data class CartFragment2(
  public val __typename: String,
  public val cartPriceFragment: CartPriceFragment
) {
  public override fun toString(): String = "Cart(__typename=$__typename, cartPriceFragment=$cartPriceFragment)"
}
