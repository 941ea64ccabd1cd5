/*
 * Holds one option of a bundle; uid, quantity and position have defaults, while price and product
 * must come from JSON.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleOption(
    @Json(name = "uid") val uid: String = "",
    @Json(name = "quantity") val quantity: Int? = 0,
    @Json(name = "position") val position: Int? = null,
    @Json(name = "price") val price: Float,
    @Json(name = "product") val product: ProductJSON
)
