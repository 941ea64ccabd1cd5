/*
 * Holds a time window as from and to strings, with an integer id.
 */
package app.graphql

data class Interval(
    val from: String,
    val to: String,
    val id: Int
)
