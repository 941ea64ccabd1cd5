package app.graphql

/**
 * The count and the list are independently nullable. Either may be absent.
 */
data class PreviouslyPurchasedProducts3(
  val total_count: Int?,
  val items: List<Item?>?
) {
  override fun toString(): String =
      "Previously_purchased_products(total_count=$total_count, items=$items)"
}
