/*
 * Pairs an option uid with a Double quantity and its product; toString prints Option.
 */
package app.graphql

data class SelectedOption(
  val uid: String,
  val quantity: Double,
  val product: Product
) {
  override fun toString(): String = "Option(uid=$uid, quantity=$quantity, product=$product)"
}
