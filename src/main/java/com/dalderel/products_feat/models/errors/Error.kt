/*
 * Holds one error entry: an extensions object, a list of locations and a message, each empty when
 * absent.
 */
package com.dalderel.products_feat.models.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "extensions")
    val extensions: Extensions = Extensions(),
    @Json(name = "locations")
    val locations: List<Location> = listOf(),
    @Json(name = "message")
    val message: String = ""
)
