package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent label or value keys default to empty strings, the same as sent empty strings.
 */
@JsonClass(generateAdapter = true)
data class OptionX(
    @Json(name = "label")
    val label: String = "",
    @Json(name = "value")
    val value: String = ""
)
