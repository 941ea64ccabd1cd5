package app.graphql

import app.graphql.api.OperationData

/** The data [AddProductsToWishlistAdapter] reads. */
data class AddProductsToWishlistData(
    val addProductsToWishlist: AddProductsToWishlist?
) : OperationData
