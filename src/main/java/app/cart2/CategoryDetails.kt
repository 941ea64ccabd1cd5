/*
 * Category data with a required uid, and nullable section, level and name.
 */
package app.cart2

import shop.input.CategoryInfo

data class CategoryDetails @JvmOverloads constructor(
	val uid: String,
	val section: CategoryInfo?,
	val level: Int?,
	val name: String?
) {
	override fun toString(): String = "Category(uid=$uid, section=$section, level=$level, name=$name)"
}
