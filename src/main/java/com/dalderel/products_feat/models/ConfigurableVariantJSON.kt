/*
 * Wraps one optional product; an absent product key leaves it null.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurableVariantJSON(
    @Json(name = "product") val product: ProductJSON? = null,
)
