/*
 * Carries only a cart id; toString prints it as Cart(id=...).
 */
package app.graphql

data class CartRef2(val cartId: String) {
    override fun toString(): String = "Cart(id=$cartId)"
}
