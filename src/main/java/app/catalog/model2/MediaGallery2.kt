/*
 * Wraps one media URL with a fixed position and enabled flag, so in practice equality and hashing
 * depend only on url.
 */
package app.catalog.model2

data class MediaGallery2(
    val url: String
) {
    /**
     * Declared in the body, not the constructor, so every instance has position 0 and enabled
     * true, and copy and componentN ignore both.
     */
    val position: Int = 0
    val enabled: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaGallery2) return false

        if (url != other.url) return false
        if (position != other.position) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaGallery(url=$url, position=$position, enabled=$enabled)"
    }
}
