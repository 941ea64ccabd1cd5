/*
 * Converts WishlistData to and from a JSON object with a required integer `totalCount` and a
 * required `items_v2` object. The integer goes through IntAdapter. The object goes through
 * PagedItemsAdapter2 wrapped by obj(false), which reads and writes its braces without buffering.
 * The JSON key `items_v2` maps to the Kotlin property items.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ItemsV2
import app.graphql.WishlistData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [WishlistData] type, mapping `totalCount` and its `items_v2` paged items wrapper.
 */
object ProductSearchResultAdapter : Adapter<WishlistData> {
    val RESPONSE_NAMES = listOf("totalCount", "items_v2")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishlistData) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("items_v2")
        // There is no nullable() here, so items is always written as an object.
        PagedItemsAdapter2.obj(false).toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishlistData {
        var totalCount: Int? = null
        var items: ItemsV2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> items = PagedItemsAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each `!!` throws NullPointerException if its key was absent from the object.
        return WishlistData(
            totalCount = totalCount!!,
            items = items!!
        )
    }
}
