/*
 * Holds one banner as read by BannerAdapter, with a toString spelled in the JSON field names.
 */
package app.cart2

/**
 * id and mobileImageUrl are the only non-null properties, matching the two fields BannerAdapter
 * requires.
 */
data class BannerFragment(
    val buttonText: String?,
    val id: Int,
    val isFeatured: Boolean?,
    val isHot: Boolean?,
    val isMegaMenu: Boolean?,
    val linkObjectUrlKey: String?,
    val linkType: String?,
    val mobileImageUrl: String,
    val offerUrl: String?,
    val sort: Int?,
    val title: String?,
    val promocode: String?
) {
    // String form uses the GraphQL type and field names.
    override fun toString(): String =
        "FragmentBanner(button_text=$buttonText, id=$id, is_featured=$isFeatured, is_hot=$isHot, " +
            "is_mega_menu=$isMegaMenu, link_object_url_key=$linkObjectUrlKey, link_type=$linkType, " +
            "mobile_image_url=$mobileImageUrl, offer_url=$offerUrl, sort=$sort, title=$title, " +
            "promocode=$promocode)"
}
