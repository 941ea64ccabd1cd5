/*
 * Holds a cart's id, and toString prints it as Cart(id=...).
 */
package app.graphql

data class CartIdentity(
    val id: String
) {
    override fun toString(): String = "Cart(id=$id)"
}
