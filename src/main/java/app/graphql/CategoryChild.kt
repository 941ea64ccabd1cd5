/*
 * Wraps a category child's __typename, an untyped nullable children list and its CategoryData, and
 * prints them under the label Child.
 */
package app.graphql
import app.cart2.CategoryData


data class CategoryChild(
    val typename: String,
    val children: List<*>?,
    val categoryData: CategoryData
) {
    override fun toString(): String {
        return "Child(__typename=$typename, children=$children, categoryData=$categoryData)"
    }
}
