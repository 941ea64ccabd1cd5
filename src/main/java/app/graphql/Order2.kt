/*
 * Holds one placed order's number, printed with the order_number field name.
 */
package app.graphql

data class Order2(
  val orderNumber: String,
) {
  override fun toString(): String = "Order(order_number=$orderNumber)"
}
