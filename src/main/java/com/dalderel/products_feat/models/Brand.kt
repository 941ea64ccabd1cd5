/*
 * A brand with an id that defaults to "0", a name, and an optional image URL and URL key.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand(
    val id: String = "0",
    val name: String = "",
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "url_key") val urlKey: String? = null
)
