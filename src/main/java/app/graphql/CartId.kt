/*
 * Wraps a cart id, and toString prints it as Cart(id=...).
 */
package app.graphql

data class CartId(val id: String) {
    override fun toString(): String = "Cart(id=$id)"
}
