/*
 * Holds app settings parsed from JSON, such as stock thresholds, order minimums, delivery display
 * flags and the two localized deals titles.
 */
package com.app.ui.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfiguration(
  @Json(name = "limited_stock_qty_threshold") val limitedStockQuantityThreshold: Int,
  @Json(name = "limited_stock_qty_text") val limitedStockQuantityText: String,
  @Json(name = "android_version") val androidVersion: Int,
  @Json(name = "store_name") val storeName: String?,
  @Json(name = "minimum_order_amount") val minimumOrderAmount: Int,
  @Json(name = "electronics_delivery_days") val electronicsDeliveryDays: Int,
  @Json(name = "deals_page_title_en") val dealsPageTitleEn: String,
  @Json(name = "deals_page_title_ar") val dealsPageTitleAr: String,
  @Json(name = "include_discount_in_minimum_order_amount") val includeDiscountInMinimumOrder: Boolean,
  @Json(name = "show_delivery_interval") val showDeliverInterval: Boolean
)
