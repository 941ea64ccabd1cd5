/*
 * Wraps only a cart id, which toString prints as Cart(id=...).
 */
package app.graphql

data class CartRef(
    val id: String
) {
    override fun toString(): String = "Cart(id=$id)"
}
