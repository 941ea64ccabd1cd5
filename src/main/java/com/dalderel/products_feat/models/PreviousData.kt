/*
 * Wraps the products found under the JSON key customerPreviousProducts, defaulting to Products().
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviousData(
    @Json(name = "customerPreviousProducts")
    val products: Products = Products()
)
