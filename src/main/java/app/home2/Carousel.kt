/*
 * Describes a titled carousel; products holds untyped elements and, like categoryId, may be null.
 */
package app.home2

data class Carousel(
    val code: String,
    val id: Int,
    val sortOrder: Int,
    val subtitle: String,
    val title: String,
    val type: String,
    val name: String,
    val products: java.util.ArrayList<Any>?,
    val categoryId: String?
)
