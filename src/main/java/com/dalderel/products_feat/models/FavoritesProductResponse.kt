/*
 * Wish list response body; a missing "data" or "errors" key falls back to an empty WishListData or
 * an empty list.
 */
package com.dalderel.products_feat.models

import com.dalderel.products_feat.models.errors.Error
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesProductResponse(
    @Json(name = "data")
    val data: WishListData = WishListData(),
    @Json(name = "errors")
    val errors: List<Error> = listOf()
)
