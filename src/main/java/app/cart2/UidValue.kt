/*
 * Wraps one required uid string; toString labels it Value.
 */
package app.cart2

data class UidValue(val uid: String) {

  override fun toString(): String = "Value(uid=$uid)"
}
