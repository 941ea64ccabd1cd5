/*
 * Holds the URL of a product thumbnail.
 */
package app.cart2

data class Thumbnail3(
   val url: String
) {
   override fun toString(): String = "Thumbnail(url=$url)"
}
