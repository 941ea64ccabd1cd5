/*
 * Holds a rated order's number, per-criterion ratings and optional comment.
 */
package app.graphql

data class RateOrder(
    val number: String,
    val orderRate: List<OrderRate2?>?,
    val orderComment: String?
)
