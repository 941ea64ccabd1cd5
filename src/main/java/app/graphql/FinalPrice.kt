/*
 * Holds a final price whose value may be null.
 */
package app.graphql

data class FinalPrice(
    val value: Double?
)
