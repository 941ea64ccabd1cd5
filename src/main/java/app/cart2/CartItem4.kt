/*
 * Holds a cart entry's uid and its nullable list of nullable options, with value equality and a
 * matching hash over both fields.
 */
package app.cart2

class CartItem4(
  val uid: String,
  val options: List<Option?>?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartItem4) return false
    if (uid != other.uid) return false
    if (options != other.options) return false
    return true
  }

  override fun hashCode(): Int {
    // Null options add 0, so with a uid hash of h and no options the result is 31 * h.
    var _hash = 0
    _hash = 31 * _hash + uid.hashCode()
    _hash = 31 * _hash + (options?.hashCode() ?: 0)
    return _hash
  }

  override fun toString(): String = "Item1(uid=$uid, options=$options)"
}
