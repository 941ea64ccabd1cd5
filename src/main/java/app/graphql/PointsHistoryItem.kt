/*
 * Holds one loyalty points history entry: action, creation time, id, points and reason.
 */
package app.graphql

import shop.input.PointsAction

data class PointsHistoryItem(
    val action: PointsAction,
    val createdAt: String,
    val id: String,
    val points: Int,
    val reason: String
) {
    override fun toString(): String =
        "Item(action=$action, created_at=$createdAt, id=$id, points=$points, reason=$reason)"
}
