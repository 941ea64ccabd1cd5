package app.giftcard

import api.GiftCardBalanceLogType
import api.PointsHistoryData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import network.Envelope
import paging.Pagination
import points.PointsActivityType
import points.PointsEntry
import yg.h_2

/**
 * SwitchingCollector's stages that wait on classes the tree does not hold yet (points history,
 * indexed forwarding); they go back into SwitchingCollector.emit's `when (stage)` as those join.
 */
internal class SwitchingCollectorRest(
    private val index: Int,
    private val stage: Int,
    private val delegate: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stage) {
            1 -> (delegate as FlowCollector<Any?>)
                .emit(
                    (value as Envelope<PointsHistoryData>).let { response ->
                        val entries = response.body?.data?.pointsHistory?.items?.map {
                            // Null items stay in the list as null entries. A missing item list
                            // becomes empty through orEmpty.
                            it?.let { item ->
                                PointsEntry(
                                    item.id,
                                    item.createdAt,
                                    when (item.action) {
                                        GiftCardBalanceLogType.EARNED -> PointsActivityType.EARNED
                                        GiftCardBalanceLogType.REDEEMED -> PointsActivityType.REDEEMED
                                        GiftCardBalanceLogType.DEDUCTED -> PointsActivityType.DEDUCTED
                                        GiftCardBalanceLogType.OTHER -> PointsActivityType.OTHER
                                        GiftCardBalanceLogType.UNKNOWN -> PointsActivityType.UNKNOWN
                                    },
                                    item.points,
                                    item.reason,
                                )
                            }
                        }.orEmpty()
                        // With pageInfo, the first Pagination value is pageSize * totalPages, for
                        // example 20 * 5 = 100. Without it, the entries count and index are used.
                        val pageInfo = response.body?.data?.pointsHistory?.pageInfo
                        entries to (
                            pageInfo?.let { Pagination(it.pageSize * it.totalPages, it.totalPages) }
                                ?: Pagination(entries.size, index)
                        )
                    },
                )
            else -> {
                (delegate as h_2<IndexedValue<Any?>>).m(IndexedValue(index, value))
                // Suspends after each forwarded value so other coroutines get a turn and
                // cancellation is checked.
                yield()
            }
        }
    }
}
