/*
 * Holds a Long count with a label and a value, each with a default so the class can be built with
 * no arguments.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "count")
    val count: Long = 0,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "value")
    val value: String = ""
)
