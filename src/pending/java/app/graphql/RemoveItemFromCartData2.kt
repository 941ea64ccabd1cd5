package app.graphql

data class RemoveItemFromCartData2(
    val cart: CartDetails
) {
    /**
     * toString labels the class RemoveItemFromCart, not RemoveItemFromCartData2.
     */
    override fun toString(): String = "RemoveItemFromCart(cart=$cart)"
}
