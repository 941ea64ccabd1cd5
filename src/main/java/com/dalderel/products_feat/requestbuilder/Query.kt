/*
 * Carries a request body made of query text, an operation name and an optional variables string,
 * each mapped to a JSON key of the same name.
 */
package com.dalderel.products_feat.requestbuilder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
        @Json(name = "query")
        val query: String,
        @Json(name = "operationName")
        val operationName: String,
        @Json(name = "variables")
        val variables: String? = null
) {
    /**
     * Builds JSON-like text by hand from query and operationName only, so variables never appears
     * in it.
     */
    override fun toString()=
        "{\"query\": \"$query\"," +
        "\"operationName\": \"$operationName\"}"
}
