/*
 * Holds a category child's __typename and CategoryData without any children list, and prints them
 * under the label Child1.
 */
package app.graphql
import app.cart2.CategoryData


data class CategoryChildOne(
    val typename: String,
    val categoryData: CategoryData,
) {
    override fun toString(): String {
        return "Child1(__typename=$typename, categoryData=$categoryData)"
    }
}
