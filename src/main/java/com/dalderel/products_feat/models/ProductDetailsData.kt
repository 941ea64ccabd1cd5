/*
 * Wraps the product object found under the JSON key productResponse, defaulting to an empty
 * ProductJSON.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsData(
    @Json(name = "productResponse")
    val product: ProductJSON = ProductJSON(),
)
