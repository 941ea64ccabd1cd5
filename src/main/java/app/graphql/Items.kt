package app.graphql

/** The data [ItemsAdapter] reads. */
data class Items(
    val items: List<Item4?>?
)
