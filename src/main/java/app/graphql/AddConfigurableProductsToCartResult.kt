/*
 * Wraps the cart returned after adding configurable products; the cart is never null.
 */
package app.graphql

data class AddConfigurableProductsToCartResult(
    val cart: CartSummary3
) {
    override fun toString(): String = "AddConfigurableProductsToCart(cart=$cart)"
}
