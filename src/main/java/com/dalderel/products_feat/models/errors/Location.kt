/*
 * Holds a column and line pair, both zero when not supplied.
 */
package com.dalderel.products_feat.models.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "column")
    val column: Int = 0,
    @Json(name = "line")
    val line: Int = 0
)
