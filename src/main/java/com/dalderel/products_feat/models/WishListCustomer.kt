/*
 * Holds the JSON "wishlists" array as a list of WishListList, empty when absent.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListCustomer(
    @Json(name = "wishlists")
    val wishLists: List<WishListList> = listOf()
)
