/*
 * Holds the customer's evouchers, which may be null.
 */
package app.graphql

data class EvouchersData(
    val evouchers: Evouchers?
)
