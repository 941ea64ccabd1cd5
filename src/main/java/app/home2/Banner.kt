/*
 * Describes a banner whose fields, apart from id and mobileImageUrl, are all nullable, so readers
 * must handle absent values.
 */
package app.home2

data class Banner(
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
    val promoCode: String?
)
