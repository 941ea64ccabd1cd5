/*
 * Holds the maximum price read from the maximum_price JSON key, defaulting to MaximumPrice().
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRange(
    @Json(name = "maximum_price")
    val maximumPrice: MaximumPrice = MaximumPrice()
)
