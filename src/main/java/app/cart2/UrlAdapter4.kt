/*
 * Converts Thumbnail to and from a JSON object with one optional string under "url", using
 * NullableStringAdapter in both directions.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter4 : Adapter<Thumbnail> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Thumbnail {
        // url stays null unless a "url" key is read, so {} yields Thumbnail(url = null) instead of
        // failing.
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Thumbnail(url = url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail) {
        writer.name("url")
        // A null url is written as "url": null rather than being left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
