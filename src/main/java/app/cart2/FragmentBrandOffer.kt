/*
 * Holds id and imageUrl, which are required, plus title and linkType, which may be null.
 */
package app.cart2

data class FragmentBrandOffer(
    val id: Int,
    val title: String?,
    val imageUrl: String,
    val linkType: String?
) {
    override fun toString(): String {
        return "FragmentBrandOffer(id=" + id + ", title=" + title + ", image_url=" + imageUrl + ", link_type=" + linkType + ")"
    }
}
