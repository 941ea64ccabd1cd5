package app.graphql

/** The data [ItemsFieldAdapter] reads. */
data class ItemsField(
    val items: List<ProductItem?>?
)
