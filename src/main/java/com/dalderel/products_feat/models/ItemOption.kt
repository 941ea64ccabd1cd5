/*
 * Option entry; only id and sortOrder use renamed JSON keys, and every absent key takes its
 * default.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemOption(
    @Json(name = "option_id")
    val id: Int = 0,
    val required: Boolean = false,
    @Json(name = "sort_order")
    val sortOrder: Int = 0,
    val title: String = ""
)
