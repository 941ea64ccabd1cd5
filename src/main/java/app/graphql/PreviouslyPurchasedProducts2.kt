/*
 * Holds a nullable total count and an untyped, nullable items list, both printed under their wire
 * names.
 */
package app.graphql

data class PreviouslyPurchasedProducts2(
    val totalCount: Int?,
    val items: List<Any?>?
) {
    override fun toString(): String = "Previously_purchased_products(total_count=$totalCount, items=$items)"
}
