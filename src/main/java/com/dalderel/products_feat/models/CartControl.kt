/*
 * Holds cart amount limits: by default 0 up to Float.MAX_VALUE, an increment step of 1 and an
 * empty unit string.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartControl(
    @Json(name = "min_amount") val minAmount: Float = 0.0F,
    @Json(name = "max_amount") val maxAmount: Float = Float.MAX_VALUE,
    @Json(name = "increment_step") val incrementStep: Float? = 1F,
    @Json(name = "unit") val unit: String? = ""
)
