package app.graphql

import app.graphql.adapters.RemoveWishlistProductsAdapter

/**
 * productId is sent as the wishlistItemsIds argument. [ID!]! forbids a null list and null
 * elements.
 */
data class RemoveFromFavoritesMutation(
    val wishlistId: String,
    val productId: List<String>,
) : Z3.r_2 {
    override fun a(): Jb.g_2<Z3.t_2> = Z3.c_2.c(
        RemoveWishlistProductsAdapter, false
    )

    override fun d(): String =
        "mutation removeFromFavorites(\$wishlistId: ID!, \$productId: [ID!]!) { removeProductsFromWishlist(wishlistId: \$wishlistId, wishlistItemsIds: \$productId) { user_errors { message } wishlist { items_count } } }"

    override fun name(): String = "removeFromFavorites"

    override fun c(): String = "41c5bfc0ac05185f12e4a8592228f38e8200f58c518ce36140774dfd20d9e47c"

    override fun b(
        writer: d4.e_2,
        customScalarAdapters: Z3.k_2,
    ) {
        writer.name("wishlistId")
        Z3.c_2.a.F(writer, customScalarAdapters, wishlistId)
        // This name must match $productId in d(), not the server argument name.
        writer.name("productId")
        Z3.c_2.a(Z3.c_2.a)
            .p(writer, customScalarAdapters, productId)
    }

}
