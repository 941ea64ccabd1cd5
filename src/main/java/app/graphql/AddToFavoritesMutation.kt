/*
 * Describes the addToFavorites GraphQL mutation, which adds the given items to one wishlist and
 * reads back any user errors plus the updated wishlist contents. The caller takes the id, name and
 * document text from the companion constants. It writes the two variables through
 * serializeVariables and decodes the reply with the adapter built on AddProductsToWishlistAdapter
 * into the nested Data shape.
 */
package app.graphql

import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.Mutation
import app.graphql.api.OperationData
import app.graphql.Adapter
import app.graphql.adapters.AddProductsToWishlistAdapter
import app.adapter.InputAdapter
import shop.input.WishlistItemInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class AddToFavoritesMutation(
    val wishlistId: String,
    val wishlistItems: List<WishlistItemInput>
) : Mutation {
    override fun operationId(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): ResponseAdapter = Adapters.obj(AddProductsToWishlistAdapter, false) as ResponseAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("wishlistId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, wishlistId)
        writer.name("wishlistItems")
        // Each item is written as a JSON object by InputAdapter.skuAdapter, and the list is
        // written even when empty, matching the non-null [WishlistItemInput!]! type in the
        // document.
        Adapters.list(Adapters.obj(InputAdapter.skuAdapter, false)).toJson(writer, customScalarAdapters, wishlistItems)
    }

    data class Data(
        val addProductsToWishlist: AddProductsToWishlist
    ) : OperationData

    companion object {
        const val OPERATION_ID = "05c15568ced8a2aeef79eade1616936c033f15d207c056c401f8febdfada374b"

        /**
         * The returned item list is capped by pageSize: 100 inside this string, so changing how
         * many wishlist items come back means editing the document text.
         */
        const val OPERATION_DOCUMENT: String =
                "mutation addToFavorites(\$wishlistId: ID!, \$wishlistItems: [WishlistItemInput!]!) { addProductsToWishlist(wishlistId: \$wishlistId, wishlistItems: \$wishlistItems) { user_errors { message } wishlist { items_v2(pageSize: 100) { items { id product { sku } } } items_count } } }"

        const val OPERATION_NAME: String = "addToFavorites"
    }
}
