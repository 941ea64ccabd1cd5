package com.dalderel.products_feat.models

import nd.Json
import nd.JsonClass

/**
 * There is no default, so JSON without "product" cannot be read.
 */
@JsonClass(generateAdapter = true)
data class WishListItem(
    @Json(name = "product")
    val item: ProductJSON,
)
