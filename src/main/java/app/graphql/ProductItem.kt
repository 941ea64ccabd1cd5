/*
 * Wraps a non-null product together with its category data.
 */
package app.graphql

data class ProductItem(
    val product: ProductCategoryData
) {
    override fun toString(): String = "Item(product=$product)"
}
