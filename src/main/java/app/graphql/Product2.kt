package app.graphql

/**
 * Identifies a product by its non-null sku alone.
 */
data class Product2(
    val sku: String
) {
    // Reports the schema's type name.
    override fun toString(): String = "Product(sku=$sku)"
}
