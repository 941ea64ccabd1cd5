/*
 * Removes items from a wishlist. The wishlist id and a list of ids are written as variables, and
 * RemoveWishlistProductsAdapter reads any user error messages and the wishlist's item count.
 */
package app.graphql

import app.graphql.adapters.RemoveWishlistProductsAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class RemoveFromFavoritesMutation(
    val wishlistId: String,
    val productId: List<String>,
) : Mutation<Mutation.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = RemoveWishlistProductsAdapter.obj(false) as Adapter<Mutation.Data>

    /**
     * The productId variable feeds the wishlistItemsIds argument, so the server reads its values
     * as wishlist item ids.
     */
    override fun document(): String =
        "mutation removeFromFavorites(\$wishlistId: ID!, \$productId: [ID!]!) { removeProductsFromWishlist(wishlistId: \$wishlistId, wishlistItemsIds: \$productId) { user_errors { message } wishlist { items_count } } }"

    override fun name(): String = "removeFromFavorites"

    override fun id(): String = "41c5bfc0ac05185f12e4a8592228f38e8200f58c518ce36140774dfd20d9e47c"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("wishlistId")
        StringAdapter.toJson(writer, customScalarAdapters, wishlistId)
        writer.name("productId")
        // list() writes a JSON array with one string per id. An empty list goes out as [], which
        // the [ID!]! type accepts.
        StringAdapter.list()
            .toJson(writer, customScalarAdapters, productId)
    }

}
