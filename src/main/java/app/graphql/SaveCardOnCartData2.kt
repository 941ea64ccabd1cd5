/*
 * Holds the cart reference returned when a card is saved on the cart.
 */
package app.graphql

data class SaveCardOnCartData2(
  val cart: CartRef2,
) {
  override fun toString(): String = "SaveCardOnCart(cart=$cart)"
}
