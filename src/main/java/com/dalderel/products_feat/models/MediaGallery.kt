/*
 * Holds one url string, with a default used when the value is not given.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaGallery(
    @Json(name = "url")
    val url: String = ""
)
