/*
 * One offer's text, image, button label and flags; position defaults to 0, and type, key and
 * promocode may be null.
 */
package app.catalog.model

data class CategoryOffer(
    val id: Long,
    val position: Int = 0,
    val title: String,
    val description: String,
    val imgUrl: String,
    val btnText: String,
    val type: String?,
    val key: String?,
    val isMegaMenu: Boolean,
    val isFeatured: Boolean,
    val promocode: String?,
) : OfferItem
