/*
 * Converts a Wishlist between JSON and its two required fields: the items_v2 object, handled by
 * ItemsAdapter6, and the integer items_count. Both keys are written in a fixed order, but reading
 * accepts them in either order because each when branch is chosen by the key's index in
 * RESPONSE_NAMES.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsV2Adapter : Adapter<app.graphql.Wishlist> {
    val RESPONSE_NAMES = listOf("items_v2", "items_count")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.Wishlist
    ) {
        writer.name("items_v2")
        ItemsAdapter6.obj(false).toJson(writer, customScalarAdapters, value.itemsV2)
        writer.name("items_count")
        IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.Wishlist {
        var itemsV2: app.graphql.ItemsV22? = null
        var itemsCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> itemsV2 = ItemsAdapter6.obj(false).fromJson(reader, customScalarAdapters)
                1 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are mandatory: if either key is missing, checkNotNull throws
        // IllegalStateException and no Wishlist is returned.
        return app.graphql.Wishlist(
            itemsV2 = checkNotNull(itemsV2),
            itemsCount = checkNotNull(itemsCount)
        )
    }
}
