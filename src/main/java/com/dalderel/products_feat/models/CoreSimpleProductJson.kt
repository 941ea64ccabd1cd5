/*
 * Describes the common fields of a simple product as sent in JSON. Every constructor parameter has
 * a default, so a generated adapter can fill any missing key, and the class is open so other
 * classes can extend it.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CoreSimpleProductJson(
    @Json(name = "uid") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "only_x_left_in_stock") val onlyXLeftInStock: Float? = 0.0f,
    @Json(name = "price_range") val priceRange: PriceRange = PriceRange(),
    @Json(name = "sku") val sku: String = "",
    @Json(name = "new_from_date") val newFromDate: String? = null,
    @Json(name = "new_to_date") val newToDate: String? = null,
    @Json(name = "special_from_date") val specialFromDate: String? = null,
    @Json(name = "special_to_date") val specialToDate: String? = null,
    @Json(name = "stock_status") val stockStatus: String = "",
    @Json(name = "thumbnail") val thumbnail: Image = Image(),
    @Json(name = "url_key") val urlKey: String = "",
    @Json(name = "__typename") val type: String = "",
    @Json(name = "cart_control") val cartControl: CartControl = CartControl(),
)
