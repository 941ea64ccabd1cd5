package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import nd.Json
import nd.JsonClass

/**
 * A missing key leaves its default, so a partial response still builds.
 */
@JsonClass(generateAdapter = true)
data class FavoritesProductResponse(
    @Json(name = "data")
    val data: WishListData = WishListData(),
    @Json(name = "errors")
    val errors: List<Error> = listOf()
)
