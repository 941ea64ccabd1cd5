/*
 * Top-level product details payload made of a data section and a list of errors, both of which
 * default to empty values when absent.
 */
package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsResponse(
    @Json(name = "data")
    val data: ProductDetailsData = ProductDetailsData(),
    @Json(name = "errors")
    val errors: List<Error> = emptyList(),
)
