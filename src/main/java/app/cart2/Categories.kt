/*
 * Holds a nullable list of nullable CategorySummary entries; check both levels.
 */
package app.cart2

data class Categories(
    val categories: List<CategorySummary?>?
)
