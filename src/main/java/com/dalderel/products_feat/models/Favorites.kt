/*
 * Wish-list items under the items key; nullable, defaulting to an empty list.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Favorites(
    @Json(name = "items")
    val items: List<WishListItem>? = emptyList()
)
