/*
 * Wraps a maximum price with its details as a product price range, and is equal and hashed by that
 * single field.
 */
package app.cart2

class PriceRange2(
  val maximum_price: MaximumPriceWithDetails,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PriceRange2) return false
    if (maximum_price != other.maximum_price) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    _hash = 31 * _hash + maximum_price.hashCode()
    return _hash
  }

  override fun toString(): String = "Price_range(maximum_price=$maximum_price)"
}
