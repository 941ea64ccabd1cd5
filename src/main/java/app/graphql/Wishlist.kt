/*
 * Holds a wishlist's ItemsV22 value and its integer item count.
 */
package app.graphql

data class Wishlist(
    val itemsV2: ItemsV22,
    val itemsCount: Int
)
