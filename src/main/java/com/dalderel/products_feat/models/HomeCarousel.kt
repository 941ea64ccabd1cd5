package com.dalderel.products_feat.models

import nd.Json
import nd.JsonClass

/**
 * Without a "products" key, an empty Products() is used.
 */
@JsonClass(generateAdapter = true)
data class HomeCarousel(
    @Json(name = "products")
    val products: Products = Products()
)
