/*
 * Wraps one CartFragment3 cart; toString labels the wrapper Response.
 */
package app.graphql

data class CartResponse2(
  val cart: CartFragment3,
) {
  override fun toString(): String = "Response(cart=$cart)"
}
