package app.graphql

/** categories(filters) { items { url_key } }. */
data class Categories(val items: List<ProductUrlKey?>?)
