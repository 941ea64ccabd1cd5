/*
 * Result of updateCartItems, holding the returned non-null CartSummary.
 */
package app.graphql

data class UpdateCartItems(
        val cart: CartSummary
)
