/*
 * Pairs a GraphQL __typename with the cart prices read for it, and compares and hashes both
 * non-null fields.
 */
package app.cart2

class CartPricesHolder(
  val __typename: String,
  val fullCartPrices: FullCartPrices,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartPricesHolder) return false
    // Two holders differ when their typenames differ, even if their fullCartPrices are equal.
    if (__typename != other.__typename) return false
    if (fullCartPrices != other.fullCartPrices) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    _hash = 31 * _hash + __typename.hashCode()
    _hash = 31 * _hash + fullCartPrices.hashCode()
    return _hash
  }

  override fun toString(): String =
      "Prices(__typename=$__typename, fullCartPrices=$fullCartPrices)"
}
