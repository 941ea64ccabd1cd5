/*
 * Holds a cart item's uid and options list; both may be null.
 */
package app.graphql

data class CartItemOptions(
  val uid: String?,
  val options: List<Any?>?,
) {
  override fun toString(): String = "Item1(uid=$uid, options=$options)"
}
