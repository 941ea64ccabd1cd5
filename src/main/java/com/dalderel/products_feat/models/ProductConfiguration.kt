/*
 * Holds one product configuration as read from JSON; every property has a default, so any key
 * missing from the payload falls back to it.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductConfiguration(
    @Json(name = "only_x_left_in_stock")
    val onlyXLeftInStock: Float? = null,
    @Json(name = "id")
    val id: Long = 0L,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "price_range")
    val priceRange: PriceRange = PriceRange(),
)
