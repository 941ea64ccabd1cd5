/*
 * One bundle item read from JSON: "uid" fills id, while position and options stay null when
 * absent. Title defaults to an empty string.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleItem(
    @Json(name = "uid") val id: String = "",
    @Json(name = "position") val position: Int? = null,
    @Json(name = "title") val title: String = "",
    @Json(name = "options") val options: List<BundleOption>? = null
)
