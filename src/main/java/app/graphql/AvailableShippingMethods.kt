/*
 * Holds the cart's available shipping methods, where both the list and its entries may be null.
 */
package app.graphql

data class AvailableShippingMethods(
    val availableShippingMethods: List<AvailableShippingMethod?>?
)
