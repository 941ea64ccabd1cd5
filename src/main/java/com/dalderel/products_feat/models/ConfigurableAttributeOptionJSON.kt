/*
 * Moshi-mapped attribute option: label, code and value_index must be present, and uid defaults to
 * an empty string.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurableAttributeOptionJSON(
    @Json(name = "uid") val uid: String = "",
    @Json(name = "label") val label: String,
    @Json(name = "code") val code: String,
    @Json(name = "value_index") val valueIndex: Int
)
