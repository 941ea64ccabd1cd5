/*
 * Holds an optional image url; toString prints the type name as Thumbnail.
 */
package app.cart2

data class Thumbnail2(
	val url: String?
) {
	override fun toString(): String = "Thumbnail(url=$url)"
}
