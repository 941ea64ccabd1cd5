package app.rewards.transactions

import kotlinx.coroutines.flow.FlowCollector
import points.PointsActivityType
import points.PointsEntry

/**
 * A points-history page (entries, pagination) as the screen's transactions: null entries and
 * entries of a type with no transaction model (other, unknown) are dropped; the pagination is
 * passed on as is.
 */
class PointsTransactionsCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pair = value as Pair<*, *>
        val transactions = (pair.first as Iterable<*>).filterNotNull().mapNotNull {
            val entry = it as PointsEntry
            when (entry.type) {
                PointsActivityType.EARNED -> Earned(entry.id, entry.points, entry.createdAt, entry.reason)
                PointsActivityType.REDEEMED -> Redeemed(entry.id, entry.reason, entry.points, entry.createdAt)
                PointsActivityType.DEDUCTED -> Deducted(entry.id, entry.reason, entry.points, entry.createdAt)
                PointsActivityType.OTHER, PointsActivityType.UNKNOWN -> null
            }
        }
        downstream.emit(Pair(transactions, pair.second))
    }
}
