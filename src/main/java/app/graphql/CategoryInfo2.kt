/*
 * Holds a category reference by uid; toString prints it as Category_info.
 */
package app.graphql

data class CategoryInfo2(val uid: String) {
    override fun toString(): String = "Category_info(uid=$uid)"
}
