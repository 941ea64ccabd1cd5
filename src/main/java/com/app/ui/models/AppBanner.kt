/*
 * A banner data holder, mostly nullable, whose equality and hash leave out every link, flag, sort
 * and promo-code field, so banners that differ only there count as the same.
 */
package com.app.ui.models

import com.dalderel.magentocore.OfferType

data class AppBanner(
    val buttonText: String?,
    val id: Int,
    val isFeatured: Boolean?,
    val isHot: Boolean?,
    val isMegaMenu: Boolean?,
    val linkObjectUrlKey: String?,
    val linkType: OfferType?,
    val mobileImageUrl: String,
    val offerUrl: String?,
    val sort: Int?,
    val title: String?,
    val promoCode: String?
){
    // Only id, mobileImageUrl and title take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppBanner

        if (id != other.id) return false
        if (mobileImageUrl != other.mobileImageUrl) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses only fields that equals checks, so equal banners hash alike; id 0 gives hash 0.
        return mobileImageUrl.hashCode() * 31 * id
    }
}
