/*
 * Wraps a single Cart4 value named cart, with data-class equality.
 */
package app.graphql

data class SetBillingAddressOnCart(
    val cart: Cart4
)
