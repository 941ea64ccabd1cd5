/*
 * Wraps one html string, defaulted when the JSON key is missing.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
    @Json(name = "html")
    val html: String = ""
)
