/*
 * Holds an optional store id and name; both may be null.
 */
package app.cart2

data class StoreLocation(
  val id: String?,
  val name: String?,
) {

  override fun toString(): String = "Store_location(id=$id, name=$name)"
}
