package app.graphql

/**
 * The source code is non-null here, unlike in StoreSource2.
 */
data class StockSource(
    val sourceCode: String
) {
    // Reports the schema's type and field names.
    override fun toString(): String = "Stock_source(source_code=$sourceCode)"
}
