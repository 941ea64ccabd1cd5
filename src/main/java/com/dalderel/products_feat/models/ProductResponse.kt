/*
 * Models a response's data and error list; both have defaults, so either JSON key may be absent.
 */
package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductResponse(
    @Json(name = "data") val data: Data = Data(),
    @Json(name = "errors") val errors: List<Error> = listOf()
)
