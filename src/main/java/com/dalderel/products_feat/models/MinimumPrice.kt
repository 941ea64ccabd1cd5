/*
 * Holds a discount plus a final price and a regular price, and each field has a no-argument
 * default that is used when its JSON key is absent.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinimumPrice(
    @Json(name = "discount")
    val discount: DiscountX = DiscountX(),
    @Json(name = "final_price")
    val finalPrice: ValueDouble = ValueDouble(),
    @Json(name = "regular_price")
    val regularPrice: ValueDouble = ValueDouble(),
)
