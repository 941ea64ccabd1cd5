/*
 * Holds the cart's available payment methods, where both the list and its entries may be null.
 */
package app.graphql

data class CartInfo2(
    val availablePaymentMethods: List<AvailablePaymentMethod?>?
)
