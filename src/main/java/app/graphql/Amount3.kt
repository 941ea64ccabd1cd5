/*
 * Holds an amount whose value may be null in the response.
 */
package app.graphql

data class Amount3(
    val value: Double?
)
