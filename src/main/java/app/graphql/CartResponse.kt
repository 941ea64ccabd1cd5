/*
 * Wraps the cart from a mutation reply; toString labels it Response.
 */
package app.graphql

data class CartResponse(
    val cart: Cart3,
) {
    override fun toString(): String = "Response(cart=$cart)"
}
