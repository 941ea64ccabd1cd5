/*
 * Wraps a list of ReviewItem entries from the items key, empty by default.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reviews(
    @Json(name = "items")
    val items: List<ReviewItem> = listOf()
)
