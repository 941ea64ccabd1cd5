/*
 * Reads a wishlist's required item count and its optional paged items into Wishlist2, handing
 * items_v2 to ItemsPageAdapter3 inside its own object. It writes both back in the same order.
 */
package app.graphql.adapters

import app.graphql.Wishlist2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** wishlists { totalCount: items_count items_v2 { items { id product { sku } } page_info { ... } } }. */
object PagedItemsAdapter3 : Adapter<Wishlist2> {
    /**
     * The JSON key read is totalCount, so the response must carry the count under that name.
     */
    val RESPONSE_NAMES = listOf("totalCount", "items_v2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist2 {
        var totalCount: Int? = null
        var itemsV2: app.graphql.ItemsV2WithPageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) opens and closes the nested object itself.
                1 -> itemsV2 = ItemsPageAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws a NullPointerException if totalCount never appeared, while a missing items_v2
        // only leaves it null.
        return Wishlist2(totalCount!!, itemsV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist2) {
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("items_v2")
        ItemsPageAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.items_v2)
    }
}
