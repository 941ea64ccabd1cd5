/*
 * Reads and writes a JSON object with one optional url string, as Thumbnail5.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter2 : Adapter<Thumbnail5> {
    val KEYS = listOf("url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail5 {
        var url: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // NullableStringAdapter keeps a JSON null url as null rather than failing.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If url never appears, the result has url = null and no exception is thrown.
        return Thumbnail5(
            url = url
        )
    }

    /**
     * A null url is written as JSON null, and object delimiters are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail5) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
