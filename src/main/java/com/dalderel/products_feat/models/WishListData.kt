package com.dalderel.products_feat.models

import nd.Json
import nd.JsonClass

/**
 * A missing "customer" key yields WishListCustomer(). A JSON null is rejected by the adapter
 * instead.
 */
@JsonClass(generateAdapter = true)
data class WishListData(
    @Json(name = "customer")
    val customer: WishListCustomer = WishListCustomer()
)
