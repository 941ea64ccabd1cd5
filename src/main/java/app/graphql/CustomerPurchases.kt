/*
 * Holds the customer's previously purchased products, which may be null.
 */
package app.graphql

data class CustomerPurchases(
    val previouslyPurchasedProducts: PreviouslyPurchasedProducts?
)
