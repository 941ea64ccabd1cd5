/*
 * Holds one response object: its GraphQL __typename and its cart price fields parsed as
 * CartPriceFragment, with value equality over both.
 */
package app.graphql

import app.cart2.CartPriceFragment

class ApplyLoyaltyPoints(
  val __typename: String,
  val cartPriceFragment: CartPriceFragment
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApplyLoyaltyPoints) return false

    if (this.__typename != other.__typename) return false
    if (this.cartPriceFragment != other.cartPriceFragment) return false

    return true
  }

  /**
   * The hash is __typename*31 + fragment hash, so objects that equals treats as equal hash alike.
   */
  override fun hashCode(): Int {
    var h = __typename.hashCode()
    h *= 31
    h += cartPriceFragment.hashCode()
    return h
  }

  override fun toString(): String = "ApplyLoyaltyPoints(__typename=$__typename, cartPriceFragment=$cartPriceFragment)"
}
