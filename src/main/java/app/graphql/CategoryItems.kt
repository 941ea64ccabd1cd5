package app.graphql

/** The data [ItemsAdapter3] reads. */
data class CategoryItems(
    val items: List<CategoryItem?>?
)
