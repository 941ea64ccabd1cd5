package app.graphql

import app.graphql.api.OperationData

/** The data [RemoveWishlistProductsAdapter] reads. */
data class RemoveProductsFromWishlistData(
    val removeProductsFromWishlist: RemoveProductsFromWishlistResult?
) : OperationData
