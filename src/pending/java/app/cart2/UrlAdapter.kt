package app.cart2

import app.json.Adapter
import app.json.Adapters
import app.json.CustomScalarAdapters
import app.json.FieldNames
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Maps the single required "url" string to Thumbnail4.
 */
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

        // If "url" never appeared, !! throws a NullPointerException.
        return Thumbnail4(
            url = url!!
        )
    }
}
