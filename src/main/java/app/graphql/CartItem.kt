/*
 * Holds a cart item's id and product reference, printed under the label Item.
 */
package app.graphql

data class CartItem(
    val id: String,
    val product: ProductRef,
) {
    override fun toString(): String = "Item(id=$id, product=$product)"
}
