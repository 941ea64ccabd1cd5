/*
 * Converts the cart's items container to and from JSON; its single key "items" holds a list of
 * nullable entries, each handled by CategoryListAdapter as a buffered object and passed through
 * Adapters.b in both directions.
 */
package app.cart2
import app.cart2.CarouselProducts as CartItems
import app.graphql.Adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemsAdapter : Adapter<CartItems> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItems {
        var items: List<CartItem3?>? = null
        while (true) {
            // No !! is applied, so an object without "items" yields a CartItems whose items are
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items =
                    Adapters
                        .b(CategoryListAdapter.obj(true).nullable().list())
                        .fromJson(reader, customScalarAdapters)
                else -> return CartItems(
                    items = items
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CartItems,
    ) {
        // The key is written even when items is null.
        writer.name("items")
        Adapters
            .b(CategoryListAdapter.obj(true).nullable().list())
            .toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("items")
}
