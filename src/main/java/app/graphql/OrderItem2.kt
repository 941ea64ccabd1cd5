/*
 * Holds an ordered item's optional image and quantity, printed as Item1.
 */
package app.graphql

data class OrderItem2(
  val productImage: String?,
  val quantityOrdered: Double?,
) {
  override fun toString(): String = "Item1(product_image=$productImage, quantity_ordered=$quantityOrdered)"
}
