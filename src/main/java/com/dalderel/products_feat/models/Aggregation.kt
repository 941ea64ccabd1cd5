/*
 * One aggregation group: an attribute code, a label, a count and its options. Every field has a
 * default, so parsing tolerates missing keys.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Aggregation(
    @Json(name = "attribute_code") val attributeCode: String = "",
    @Json(name = "label") val label: String = "",
    @Json(name = "count") val count: Long = 0L,
    @Json(name = "options") val options: List<Option> = listOf()
)
