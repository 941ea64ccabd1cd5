package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import nd.Json
import nd.JsonClass

/**
 * Absent "data" or "errors" keys yield an empty data object and an empty error list.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailsResponse(
    @Json(name = "data")
    val data: ProductDetailsData = ProductDetailsData(),
    @Json(name = "errors")
    val errors: List<Error> = emptyList(),
)
