/*
 * Converts CustomerWishlists2 to and from a JSON object with one required array field,
 * `wishlists`. Each element is either JSON null or an object that PagedItemsAdapter3 handles
 * through obj(false). list() reads and writes the surrounding array.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerWishlists2
import app.graphql.Wishlist2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CustomerWishlists2] type, mapping `wishlists` to a list of nullable [Wishlist2] items.
 */
object WishlistsAdapter2 : Adapter<CustomerWishlists2> {
    val RESPONSE_NAMES: List<String> = listOf("wishlists")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerWishlists2) {
        writer.name("wishlists")
        // The property is cast to a list of nullable Wishlist2 to match the adapter chain's
        // element type.
        PagedItemsAdapter3.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.wishlists as List<app.graphql.Wishlist2?>)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerWishlists2 {
        var wishlists: List<Wishlist2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> wishlists = PagedItemsAdapter3.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The list is copied into a new ArrayList, and `!!` throws NullPointerException if
        // `wishlists` was absent. For example, [null] yields a one-element list holding null.
        return CustomerWishlists2(
            ArrayList(wishlists!!),
        )
    }
}
