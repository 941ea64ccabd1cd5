/*
 * Wraps one Double from the JSON "value" key, defaulting to 0.0.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueDouble(
    @Json(name = "value")
    val value: Double = 0.0
)
