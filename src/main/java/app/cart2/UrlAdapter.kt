/*
 * Maps a Thumbnail4 to and from a JSON object with one required "url" string.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter : Adapter<Thumbnail4> {
    val RESPONSE_NAMES = FieldNames.of("url")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail4) {
        writer.name("url")
        Adapters.string.write(writer, customScalarAdapters, value.url)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail4 {
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.string.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // If url did not appear before the loop stopped, it is still null and the !! throws
        // NullPointerException, so no thumbnail is built without a url.
        return Thumbnail4(
            url = url!!
        )
    }
}
