package app.catalog.model

/** A product suggested while searching. */
interface ProductSuggestion {
    val sku: String
    val image: String?
    val urlKey: String
}
