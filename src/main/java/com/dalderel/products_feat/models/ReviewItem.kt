/*
 * Holds the creation time, detail, nickname and title strings and an integer value, each
 * defaulting to empty or zero, under snake_case JSON keys.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewItem(
    @Json(name = "created_at")
    val createdAt: String = "",
    @Json(name = "detail")
    val detail: String = "",
    @Json(name = "nickname")
    val nickname: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "value")
    val value: Int = 0
)
