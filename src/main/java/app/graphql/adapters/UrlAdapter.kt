/*
 * Maps a JSON object with an optional url string to Thumbnail and back.
 */
package app.graphql.adapters

import app.graphql.Thumbnail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object UrlAdapter: Adapter<Thumbnail> {
    private val fieldNames = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail {
        var url: kotlin.String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    // The value read here may be null, matching the String? type of url.
                    url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // There is no !! here, so a missing url key leaves url null instead of throwing.
        return Thumbnail(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail) {
        writer.name("url")
        // The url key is written in every case, and a null url is passed to NullableStringAdapter
        // as is.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
