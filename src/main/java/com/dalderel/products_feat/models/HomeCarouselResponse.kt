package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import nd.Json
import nd.JsonClass

/**
 * Both fields default, so a body with neither key yields empty data and no errors.
 */
@JsonClass(generateAdapter = true)
data class HomeCarouselResponse(
    @Json(name = "data")
    val data: CarouselData = CarouselData(),
    @Json(name = "errors")
    val errors: List<Error> = listOf()
)
