package com.dalderel.products_feat.requestbuilder

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsVariables (
    @Json(name = "urlKey")
    val urlKey:String = ""
) {
    override fun toString(): String {
        return "ProductDetailsVariables(urlKey=$urlKey)"
    }
}
