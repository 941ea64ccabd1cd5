/*
 * A parcelable offer built from a push notification, exposing an OfferType and an optional url
 * through IOffer.
 */
package com.app.ui.models

import com.dalderel.magentocore.OfferType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPushNotification(override val type: OfferType, override val url: String?) : IOffer {

    companion object {
        /**
         * Compares the raw string with each listed OfferType's value; null or any string that
         * matches none of them becomes OfferType.None.
         */
        fun mapType(type: String?): OfferType {
            return when (type) {
                OfferType.Category.value -> OfferType.Category
                OfferType.Deals.value -> OfferType.Deals
                OfferType.Brand.value -> OfferType.Brand
                OfferType.Product.value -> OfferType.Product
                OfferType.Substitution.value -> OfferType.Substitution
                else -> OfferType.None
            }
        }
    }
}
