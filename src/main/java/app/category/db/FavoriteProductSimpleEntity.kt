/*
 * Plain data holder of two strings, compared by value as a data class.
 */
package app.category.db

data class FavoriteProductSimpleEntity(
    val sku: String,
    val productWishlistId: String
)
