package app.graphql

/**
 * sourceCode may be null here, unlike the non-null StockSource field.
 */
data class StoreSource2(
    val sourceCode: String?
) {
    // Reports the schema's type and field names.
    override fun toString(): String = "StoreSource(source_code=$sourceCode)"
}
