/*
 * Holds one value of a configurable option; swatchData becomes ValueString("#000000") only when
 * swatch_data is absent from the JSON.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurableProductOptionsValuesJSON(
    @Json(name = "label") val label: String,
    @Json(name = "swatch_data") val swatchData: ValueString? = ValueString("#000000"),
    @Json(name = "uid") val id: String,
)
