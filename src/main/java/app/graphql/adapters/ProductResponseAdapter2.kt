/*
 * Maps the optional "productResponse" field of ApiCartResponse to a ProductResponse2 through
 * ProductStockAdapter. obj(..., true) buffers the inner object in memory before
 * ProductStockAdapter reads it, so that adapter is able to rewind it.
 */
package app.graphql.adapters

import app.graphql.ApiCartResponse
import app.graphql.ProductResponse2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ProductResponseAdapter2 : Adapter<ApiCartResponse> {
    val RESPONSE_NAMES = listOf("productResponse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiCartResponse {
        var productResponse: ProductResponse2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or missing "productResponse" yields null instead of an error.
                0 -> productResponse = nullable(obj(ProductStockAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ApiCartResponse(
            productResponse = productResponse
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApiCartResponse) {
        writer.name("productResponse")
        nullable(obj(ProductStockAdapter, true)).toJson(writer, customScalarAdapters, value.productResponse)
    }
}
