/*
 * Carousel response body; a missing "data" or "errors" key becomes an empty CarouselData or an
 * empty list.
 */
package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCarouselResponse(
    @Json(name = "data")
    val data: CarouselData = CarouselData(),
    @Json(name = "errors")
    val errors: List<Error> = listOf()
)
