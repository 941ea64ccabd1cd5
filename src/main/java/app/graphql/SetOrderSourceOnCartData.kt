/*
 * Holds the cart identity that setOrderSourceOnCart returns in its payload.
 */
package app.graphql

data class SetOrderSourceOnCartData(
  val cart: CartIdentity,
) {
  override fun toString(): String = "SetOrderSourceOnCart(cart=$cart)"
}
