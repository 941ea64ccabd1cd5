/*
 * Holds a thumbnail's optional URL; toString labels it Thumbnail.
 */
package app.cart2

data class ThumbnailData(
    val url: String?
) {
    override fun toString(): String = "Thumbnail(url=$url)"
}
