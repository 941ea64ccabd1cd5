/*
 * Holds one content block: an image URL, title, subtitle and an integer sort order.
 */
package app.home2

data class AboutBlock(
    val id: Int,
    val imageUrl: String,
    val sortOrder: Int,
    val subtitle: String,
    val title: String
)
