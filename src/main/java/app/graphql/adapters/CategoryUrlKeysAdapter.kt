/*
 * Maps a categories result's items array to Categories. Each item is read unbuffered by
 * UrlKeyAdapter2 as a ProductUrlKey.
 */
package app.graphql.adapters

import app.graphql.Categories
import app.graphql.ProductUrlKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** categories(filters) { items { url_key } }, each item read by [UrlKeyAdapter2]. */
object CategoryUrlKeysAdapter : Adapter<Categories> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Categories {
        var items: List<ProductUrlKey?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list and its entries are both nullable, so an absent or null items field
                // gives Categories(null) instead of an error.
                0 -> items = UrlKeyAdapter2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Categories(items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Categories) {
        writer.name("items")
        // Writing uses the same wrapper chain as reading, so a null list is written back as null.
        UrlKeyAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
