/*
 * Total count plus items; the count, the list and each entry may be null.
 */
package app.graphql

data class PreviouslyPurchasedProducts3(
  val totalCount: Int?,
  val items: List<app.cart2.ProductDetails?>?
) {
  override fun toString(): String =
      "Previously_purchased_products(total_count=$totalCount, items=$items)"
}
