package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a value that can be selected for a customizable option.
 *
 * @property title The display title or label of the value.
 * @property optionTypeId ID representing the type of this option value.
 * @property sortOrder Sort order used to arrange values in a list.
 * @property price Price associated with selecting this value.
 * @property priceType Type of price calculation.
 * @property uid Unique identifier for the value.
 */
@JsonClass(generateAdapter = true)
data class CustomizableOptionValue (
    @Json(name = "title") val title: String = "",
    @Json(name = "option_type_id") val optionTypeId: Int = 0,
    @Json(name = "sort_order") val sortOrder: Int = 0,
    @Json(name = "price") val price: Int = 0,
    @Json(name = "price_type") val priceType: String = "",
    @Json(name = "uid") val uid: String = ""
)
