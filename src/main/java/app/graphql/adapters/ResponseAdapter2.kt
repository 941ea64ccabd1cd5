/*
 * Maps a JSON object whose single response key holds a nested object to ResponseData6 and back.
 * ReviewWrapperAdapter parses and writes the nested ReviewResponse.
 */
package app.graphql.adapters

import app.graphql.ResponseData6
import app.graphql.ReviewResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object ResponseAdapter2: Adapter<ResponseData6> {
    private val fieldNames = listOf("response")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData6 {
        var response: ReviewResponse? = null

        // Only response is selected. The loop ends at the first selectName result other than 0,
        // and a repeated response keeps the last object read.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    response = Adapters.obj(ReviewWrapperAdapter, false).fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // A missing response key makes !! throw a NullPointerException.
        return ResponseData6(
            response = response!!
        )
    }

    /**
     * Writes the response key and its nested object into an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseData6) {
        writer.name("response")
        Adapters.obj(ReviewWrapperAdapter, false).toJson(writer, customScalarAdapters, value.response)
    }
}
