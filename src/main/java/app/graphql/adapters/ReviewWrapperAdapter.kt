/*
 * Converts an object holding a required review object into ReviewResponse, handing the nested
 * object to ReviewTextAdapter in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Review2
import app.graphql.ReviewResponse
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewWrapperAdapter : Adapter<ReviewResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewResponse {
        var review: Review2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object straight from the stream without buffering,
                // which is enough because ReviewTextAdapter reads it in a single pass without
                // rewinding.
                0 -> review = ReviewTextAdapter.obj(false).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // There is no nullable() wrapper, so a missing review throws a NullPointerException at !!.
        return ReviewResponse(
            review = review!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewResponse) {
        writer.name("review")
        ReviewTextAdapter.obj(false).toJson(writer, customScalarAdapters, value.review)
    }

    val RESPONSE_NAMES = listOf("review")
}
