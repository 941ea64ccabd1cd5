/*
 * One wishlist: a nullable item count, default 0, and its products, default Favorites().
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListList(
    @Json(name = "items_count")
    val totalCount: Int? = 0,
    @Json(name = "items_v2")
    val products: Favorites = Favorites()
)
