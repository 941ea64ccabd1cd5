/*
 * Carousel payload wrapping Products; a missing "products" key yields a default Products().
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCarousel(
    @Json(name = "products")
    val products: Products = Products()
)
