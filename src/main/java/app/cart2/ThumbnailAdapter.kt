/*
 * Converts a ProductSummary to and from a JSON object holding an optional nested thumbnail,
 * decoded by Thumbnail2Adapter, and optional name and url_key strings. read matches each field by
 * its index in names, and write emits the three keys in that same order.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ThumbnailAdapter : Adapter<ProductSummary> {
    val names = listOf("thumbnail", "name", "url_key")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductSummary
    ) {
        writer.name("thumbnail")
        // The same nullable Thumbnail2Adapter wrapper is used on both sides, so the wrapper
        // handles a null thumbnail and no check is needed here.
        Adapters.nullable(Adapters.typed( Thumbnail2Adapter, false)).write(writer, customScalarAdapters, value.thumbnail)
        writer.name("name")
        Adapters.nullableString.write(writer, customScalarAdapters, value.name)
        writer.name("url_key")
        Adapters.nullableString.write(writer, customScalarAdapters, value.urlKey)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductSummary {
        var thumbnail: Thumbnail2? = null
        var name: String? = null
        var urlKey: String? = null

        // Every field is optional, so an empty object gives a ProductSummary with thumbnail, name
        // and urlKey all null. A repeated key keeps its last value.
        while (true) {
            when (reader.selectName(names)) {
                0 -> thumbnail = Adapters.nullable(Adapters.typed( Thumbnail2Adapter, false)).read(reader, customScalarAdapters) as Thumbnail2?
                1 -> name = Adapters.nullableString.read(reader, customScalarAdapters)
                2 -> urlKey = Adapters.nullableString.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductSummary(
            thumbnail = thumbnail,
            name = name,
            urlKey = urlKey
        )
    }
}
