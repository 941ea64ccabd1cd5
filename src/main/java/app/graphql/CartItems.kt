package app.graphql

/** The data [CartItemsAdapter2] reads. */
data class CartItems(
    val items: List<CartItemUrlKey?>?
)
