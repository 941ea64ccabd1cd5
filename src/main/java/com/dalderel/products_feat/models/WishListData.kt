/*
 * Wraps the customer under JSON key "customer"; a missing key yields WishListCustomer().
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListData(
    @Json(name = "customer")
    val customer: WishListCustomer = WishListCustomer()
)
