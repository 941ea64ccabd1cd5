/*
 * Wraps one HomeCarousel under the key carousel, defaulting to HomeCarousel() built without
 * arguments.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselData(
    @Json(name = "carousel") val carousel: HomeCarousel = HomeCarousel()
)
