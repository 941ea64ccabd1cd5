/*
 * Holds a brand's id and name, its optional image url and url key, and offers whose entries may be
 * null.
 */
package app.graphql

data class BrandByUrlKey(
    val id: Int, 
    val imageUrl: String?, 
    val name: String, 
    val urlKey: String?,
    val offers: List<Offer2?>
) {
    override fun toString(): String =
        "BrandByUrlKey(id=$id, image_url=$imageUrl, name=$name, url_key=$urlKey, offers=$offers)"
}
