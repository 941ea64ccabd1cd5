/*
 * Holds the uid, name and sku of a bundle option's product, each defaulting to an empty string.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleOptionProduct(
    @Json(name = "uid") val uid: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "sku") val sku: String = ""
)
