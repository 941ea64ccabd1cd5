/*
 * Pairs an item id with its ProductDetails, and toString prints them as Item(...).
 */
package app.graphql

data class CartItem2(
    val id: String,
    val product: ProductDetails
) {
    override fun toString(): String = "Item(id=$id, product=$product)"
}
