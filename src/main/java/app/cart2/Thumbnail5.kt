package app.cart2

/**
 * url may be null, so a thumbnail can exist without any link.
 */
data class Thumbnail5(
	val url: String?
) {
	// Text form carries the response type's name rather than the class name.
	override fun toString(): String = "Thumbnail(url=$url)"
}
