/*
 * Holds a category's numeric id and its title, and prints them under the label Category.
 */
package app.graphql

data class CategoryInfo(
    val id: Int,
    val title: String,
) {
    override fun toString(): String {
        return "Category(id=$id, title=$title)"
    }
}
