package com.dalderel.products_feat.models.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * category defaults to an empty string when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class Extensions(
    @Json(name = "category")
    val category: String = ""
)
