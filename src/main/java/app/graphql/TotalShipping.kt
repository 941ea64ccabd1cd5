/*
 * Wraps a single nullable Double shipping value, with no other fields.
 */
package app.graphql

data class TotalShipping(
    val value: Double?
)
