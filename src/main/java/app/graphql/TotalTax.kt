/*
 * Wraps a single nullable Double tax value, with no other fields.
 */
package app.graphql

data class TotalTax(
    val value: Double?
)
