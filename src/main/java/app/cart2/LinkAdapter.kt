/*
 * Reads and writes a JSON object with one optional url string, as ThumbnailData.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter : Adapter<ThumbnailData> {
    val KEYS = listOf("url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThumbnailData {
        var url: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // NullableStringAdapter accepts a JSON null and stores it as a null url.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing url field is not an error, and the result simply has url = null.
        return ThumbnailData(
            url = url
        )
    }

    /**
     * A null url is written as a JSON null under the url name, without object delimiters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThumbnailData) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
