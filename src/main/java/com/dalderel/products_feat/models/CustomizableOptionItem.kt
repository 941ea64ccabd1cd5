package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a customizable option available for a product.
 *
 * @property uid Unique identifier for the customizable option.
 * @property title The title or label of the customizable option.
 * @property optionId Internal option identifier.
 * @property required Whether the user must select a value for this option.
 * @property sortOrder The display order of this option relative to others.
 * @property value A list of possible values or configurations associated with this option.
 */
@JsonClass(generateAdapter = true)
data class CustomizableOptionItem(
    @Json(name = "uid") val uid: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "option_id") val optionId: Int = 0,
    @Json(name = "required") val required: Boolean = false,
    @Json(name = "sort_order") val sortOrder: Int = 0,
    @Json(name = "value") val value: List<CustomizableOptionValue> = listOf()
)
