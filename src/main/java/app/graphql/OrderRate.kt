/*
 * A named integer rate; both fields are required.
 */
package app.graphql

public data class OrderRate(
    public val name: String,
    public val rate: Int
)
