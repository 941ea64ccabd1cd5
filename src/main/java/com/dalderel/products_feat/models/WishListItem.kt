/*
 * Holds one wishlist product, read from the required JSON key "product".
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListItem(
    @Json(name = "product")
    val item: ProductJSON,
)
