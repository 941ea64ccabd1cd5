/*
 * A wishlist with a required count and a nullable items page; toString prints Wishlist.
 */
package app.graphql

data class Wishlist2(
  val totalCount: Int,
  val items_v2: ItemsV2WithPageInfo?
) {
  override fun toString(): String = "Wishlist(totalCount=$totalCount, items_v2=$items_v2)"
}
