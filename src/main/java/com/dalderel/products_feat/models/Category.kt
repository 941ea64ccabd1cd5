/*
 * Moshi-mapped category record: only uid is required, while name, section and level default to
 * empty or zero.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "uid") val uid: String,
    @Json(name = "name") val name: String = "",
    @Json(name = "section") val section: String = "",
    @Json(name = "level") val level: Int = 0
)
