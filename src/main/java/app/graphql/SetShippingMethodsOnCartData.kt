/*
 * Wraps one CartRef cart; toString labels the wrapper SetShippingMethodsOnCart.
 */
package app.graphql

data class SetShippingMethodsOnCartData(
  val cart: CartRef,
) {
  override fun toString(): String = "SetShippingMethodsOnCart(cart=$cart)"
}
