/*
 * Defines the parcelable, JSON-serialisable Offer that implements IOffer, plus factories that
 * build it from catalog category offers or store offers. Both factories resolve the raw type
 * string through mapType and set sort to 0, and the store path also fills in fields that a store
 * offer lacks.
 */
package com.app.ui.models

import app.catalog.model.CategoryOffer
import app.catalog.model.OfferItem as CategoryOfferData
import app.store.location.StoreLocation
import app.store.offer.StoreOffer
import com.dalderel.magentocore.OfferType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi reads imgUrl from the img_url key; the other JSON keys match the property names.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Offer(
    val id: Long,
    val title: String,
    val description: String,
    @Json(name = "img_url")
    val imgUrl: String,
    val sort: Int,
    override val type: OfferType?,
    override val url: String?,
    val isFeatured: Boolean,
    val isMegaMenu: Boolean,
    val promocode: String?
) : IOffer {

    companion object {
        /**
         * Exact string comparison against each OfferType value; anything else, including null,
         * becomes OfferType.None rather than null.
         */
        private fun mapType(type: String?) = when {
            type == OfferType.Category.value -> OfferType.Category
            type == OfferType.Deals.value -> OfferType.Deals
            type == OfferType.Brand.value -> OfferType.Brand
            type == OfferType.Product.value -> OfferType.Product
            else -> OfferType.None
        }

        /**
         * Requires the data to be a CategoryOffer at runtime; its key becomes the offer url.
         */
        fun map(data: CategoryOfferData) = (data as CategoryOffer).run {
            Offer(
                id = id,
                title = title,
                description = description,
                imgUrl = imgUrl,
                url = key,
                isFeatured = isFeatured,
                isMegaMenu = isMegaMenu,
                sort = 0,
                type = mapType(type),
                promocode = promocode
            )
        }

        /**
         * Requires a StoreOffer at runtime; description becomes an empty string, url and promocode
         * null, and both flags false.
         */
        fun map(data: StoreLocation) = (data as StoreOffer).run {
            Offer(
                id = id,
                title = title,
                description = "",
                imgUrl = imgUrl,
                url = null,
                isFeatured = false,
                isMegaMenu = false,
                sort = 0,
                type = mapType(type),
                promocode = null
            )
        }
    }
}
