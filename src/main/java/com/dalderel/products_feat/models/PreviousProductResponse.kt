/*
 * Top-level response holding a data payload and an errors list, defaulting to PreviousData() and
 * an empty list when absent.
 */
package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviousProductResponse(
    @Json(name = "data")
    val data: PreviousData = PreviousData(),
    @Json(name = "errors")
    val errors: List<Error> = listOf()
)
