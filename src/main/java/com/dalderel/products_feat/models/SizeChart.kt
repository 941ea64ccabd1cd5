/*
 * Holds name and image strings, read from same-named JSON keys, each defaulting to empty.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeChart(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "image")
    val image: String = ""
)
