/*
 * Wraps one String from the JSON "value" key, defaulting to empty.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueString(
    @Json(name = "value")
    val value: String = ""
)
