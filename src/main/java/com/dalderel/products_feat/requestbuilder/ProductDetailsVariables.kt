/*
 * Holds the single urlKey variable for a product details request, which Moshi maps to a JSON key
 * of the same name.
 */
package com.dalderel.products_feat.requestbuilder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsVariables (
    @Json(name = "urlKey")
    val urlKey:String = ""
) {
    override fun toString(): String {
        return "ProductDetailsVariables(urlKey=$urlKey)"
    }
}
