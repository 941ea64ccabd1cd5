/*
 * Holds one tier's name, description and points value.
 */
package app.graphql

data class Tier(
    val description: String,
    val name: String,
    val points: Int
)
