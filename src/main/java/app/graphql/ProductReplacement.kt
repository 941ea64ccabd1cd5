/*
 * Pairs a replacement product with its quantity; toString labels it Replacement.
 */
package app.graphql

data class ProductReplacement(
    val qty: Double,
    val product: ProductItem,
) {
    override fun toString(): String = "Replacement(qty=$qty, product=$product)"
}
