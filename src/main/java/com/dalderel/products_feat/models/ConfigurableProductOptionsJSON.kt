/*
 * Moshi-mapped product option whose properties all have defaults, so any missing key yields an
 * empty string, zero or empty list; several property names differ from their JSON keys.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurableProductOptionsJSON(
    @Json(name = "uid") val id: String = "",
    @Json(name = "label") val label: String = "",
    @Json(name = "attribute_code") val code: String = "",
    @Json(name = "attribute_uid") val attributeUid: String = "",
    @Json(name = "position") val sortOrder: Int = 0,
    @Json(name = "values") val value: List<ConfigurableProductOptionsValuesJSON> = emptyList()
)
