/*
 * Wraps a thumbnail url; two thumbnails are equal exactly when their url strings are equal, and a
 * thumbnail hashes as its url does.
 */
package app.cart2

class Thumbnail4(
  val url: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Thumbnail4) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    _hash = 31 * _hash + url.hashCode()
    return _hash
  }

  override fun toString(): String = "Thumbnail(url=$url)"
}
