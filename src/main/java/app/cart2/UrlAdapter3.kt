/*
 * Reads and writes Thumbnail2 as a JSON object whose single key url holds an optional string.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter3 : Adapter<Thumbnail2> {
    private val RESPONSE_NAMES = listOf("url")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail2 {
        var url: kotlin.String? = null
        loop@ while (true) {
            // Index 0 matches "url"; any other result stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // url may remain null, whether the key was absent or JSON null, and Thumbnail2 is still
        // built without error.
        return Thumbnail2(
            url = url,
        )
    }

    /**
     * url is written unconditionally, as JSON null when value.url is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail2) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
