/*
 * The same four category values as CategoryDetails, ordered uid, name, section, level.
 */
package app.cart2

import shop.input.CategoryInfo

data class CategorySummary @JvmOverloads constructor(
	val uid: String,
	val name: String?,
	val section: CategoryInfo?,
	val level: Int?
) {
	override fun toString(): String = "Category(uid=$uid, name=$name, section=$section, level=$level)"
}
