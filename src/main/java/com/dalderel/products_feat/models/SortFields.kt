/*
 * Holds the "default" string and an "options" list of OptionX from JSON, each empty when absent.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortFields(
    @Json(name = "default")
    val default: String = "",
    @Json(name = "options")
    val options: List<OptionX> = listOf()
)
