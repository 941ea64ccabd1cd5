/*
 * Wraps a single nullable Int, totalCount, with no other fields.
 */
package app.graphql

data class TotalCount(
    val totalCount: Int?
)
