/*
 * Describes one typed, sorted home item; banners and carousel may be null, and illustration
 * defaults to null.
 */
package app.home2

data class HomeItem(
    val id: Int,
    val type: String,
    val name: String,
    val sortOrder: Int,
    val style: String?,
    val banners: ArrayList<Banner>?,
    val carousel: Carousel?,
    val illustration: Any? = null
)
