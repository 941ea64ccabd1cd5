/*
 * Holds a wishlist's item count and its items page, printed under the label Wishlist.
 */
package app.graphql

data class WishlistData(
    val totalCount: Int,
    val items: ItemsV2
) {
    override fun toString(): String = "Wishlist(totalCount=$totalCount, items_v2=$items)"
}
