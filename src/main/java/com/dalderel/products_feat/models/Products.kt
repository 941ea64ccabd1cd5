/*
 * Models a product listing with aggregations, items, page info and sort fields. All four are
 * nullable but default to empty or new values, and totalCount defaults to 0.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Products(
    @Json(name = "aggregations") val aggregations: List<Aggregation>? = listOf(),
    @Json(name = "items") val items: List<ProductJSON>? = listOf(),
    @Json(name = "page_info") val pageInfo: PageInfo? = PageInfo(),
    @Json(name = "sort_fields") val sortFields: SortFields? = SortFields(),
    @Json(name = "total_count") val totalCount: Int = 0
)
