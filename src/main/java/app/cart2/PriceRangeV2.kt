/*
 * Has the same shape as PriceRange2 but holds a MaximumPrice3; a PriceRange2 and a PriceRangeV2
 * never compare equal, because each equals requires its own class.
 */
package app.cart2

class PriceRangeV2(
  val maximum_price: MaximumPrice3,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PriceRangeV2) return false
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
