/*
 * Holds a discount as an optional fixed amount and an optional percentage, with value equality and
 * hashing over both fields.
 */
package app.cart2

class Discount5(
  val amount_off: Double?,
  val percent_off: Double?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Discount5) return false
    // Compared as objects, so NaN equals NaN as with Double.equals
    if ((amount_off as Any?) != other.amount_off) return false
    if ((percent_off as Any?) != other.percent_off) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    // hashCode on a null Double? gives 0, so a discount with both fields null hashes to 0.
    _hash = 31 * _hash + amount_off.hashCode()
    _hash = 31 * _hash + percent_off.hashCode()
    return _hash
  }

  override fun toString(): String = "Discount(amount_off=$amount_off, percent_off=$percent_off)"
}
