/*
 * Converts the required "items" array into ItemsV22, with WishlistItemAdapter parsing each element
 * as a nullable ProductItem2. Reading passes the list to ItemsV22 as an ArrayList<*>, and writing
 * casts it back to List<ProductItem2?> before serializing.
 */
package app.graphql.adapters
import app.graphql.ProductItem2

import app.graphql.ItemsV22
import app.graphql.WishlistItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ItemsAdapter6 : Adapter<ItemsV22> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsV22 {
        var items: List<ProductItem2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = list(nullable(obj(WishlistItemAdapter))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "items" throws at the !!. The cast that follows succeeds only when the parsed
        // list is an ArrayList.
        return ItemsV22(
            items!! as ArrayList<*>
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsV22) {
        writer.name("items")
        // Because of generic erasure, this cast does not check the element types.
        list(nullable(obj(WishlistItemAdapter))).toJson(writer, customScalarAdapters, (value.items as List<ProductItem2?>))
    }
}
