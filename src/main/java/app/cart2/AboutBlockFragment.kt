/*
 * Immutable record of five required block fields, built by AboutBlockFragmentAdapter, whose
 * toString prints them under their snake_case response names.
 */
package app.cart2

data class AboutBlockFragment(
    val blockId: Int,
    val imageUrl: String,
    val sortOrder: Int,
    val subtitle: String,
    val title: String
) {
    override fun toString(): String =
        "FragmentAboutBlock(block_id=$blockId, image_url=$imageUrl, sort_order=$sortOrder, subtitle=$subtitle, title=$title)"
}
