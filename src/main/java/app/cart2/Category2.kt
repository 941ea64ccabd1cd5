/*
 * Holds a category's uid with an optional name, section and level.
 */
package app.cart2

import shop.input.CategoryInfo

data class Category2(
   val uid: String,
   val name: String?,
   val section: CategoryInfo?,
   val level: Int?
) {
   override fun toString(): String = "Category(uid=$uid, name=$name, section=$section, level=$level)"
}
