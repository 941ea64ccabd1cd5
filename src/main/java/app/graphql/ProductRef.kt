/*
 * Identifies a product by sku alone, printed as Product(sku=...).
 */
package app.graphql

data class ProductRef(
    val sku: String
) {
    override fun toString(): String = "Product(sku=$sku)"
}
