/*
 * Holds an optional total count and an untyped, nullable list of items.
 */
package app.graphql

data class PreviouslyPurchasedProducts(
    val totalCount: Int?,
    val items: List<*>?,
) {
    override fun toString(): String = "Previously_purchased_products(total_count=$totalCount, items=$items)"
}
