/*
 * Holds one points-history page; the items list, each of its items, and pageInfo may all be null.
 */
package app.graphql

import app.graphql.PageInfoReordered

data class PointsHistory(
    val items: List<PointsHistoryItem?>?,
    val pageInfo: PageInfoReordered?
) {
    override fun toString(): String = "Points_history(items=$items, page_info=$pageInfo)"
}
