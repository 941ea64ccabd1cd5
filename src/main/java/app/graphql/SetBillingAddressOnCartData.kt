/*
 * Holds the cart returned after setting the billing address, and this cart is non-null.
 */
package app.graphql

data class SetBillingAddressOnCartData(
    val cart: Cart4
)
