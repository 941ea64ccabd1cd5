/*
 * Reads the productReviewRatingsMetadata query result into ProductReviewRatingsMetadataData and
 * writes it back under the same name. The result is a single required object parsed by
 * ItemsAdapter2.
 */
package app.graphql.adapters

import app.graphql.ProductReviewRatingsMetadata
import app.graphql.ProductReviewRatingsMetadataData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ReviewRatingsMetadataAdapter : Adapter<ProductReviewRatingsMetadataData> {
    val RESPONSE_NAMES = listOf("productReviewRatingsMetadata")

    /**
     * Loops on selectName, reading the field when it returns 0 and stopping on any other index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewRatingsMetadataData {
        var productReviewRatingsMetadata: ProductReviewRatingsMetadata? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> productReviewRatingsMetadata = ItemsAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws a NullPointerException if the field never appeared in the response.
        return ProductReviewRatingsMetadataData(productReviewRatingsMetadata!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewRatingsMetadataData) {
        writer.name("productReviewRatingsMetadata")
        // Writes the field name first, then the nested object through the same obj(false) wrapper
        // the reader uses.
        ItemsAdapter2.obj(false).toJson(writer, customScalarAdapters, value.productReviewRatingsMetadata)
    }
}
