/*
 * Reads and writes a Thumbnail3 as a JSON object holding one required string, url.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter5: Adapter<Thumbnail3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail3 {
        var url: String? = null
        while (true) {
            // Collects url, then leaves the loop at the first result that is not 0.
            when (reader.selectName(fieldNames)) {
                0 -> url = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without url throws NullPointerException here instead of building a thumbnail
        // with no link.
        return Thumbnail3(url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail3) {
        writer.name("url")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val fieldNames = listOf("url")
}
