/*
 * Maps values from an upstream flow and forwards them, with the mapping fixed by the stage number
 * given at construction. Stage 0 turns a gift card history page into an immutable set of sent and
 * received transactions plus a has-more flag. Stage 1 turns a reward-points GraphQL response into
 * entries plus a Pagination, and both of these stages emit the pair to a downstream FlowCollector.
 * Any other stage forwards the raw value, tagged with index, to a SendChannel. The delegate is
 * cast on every emit, so its runtime type must match the stage.
 */
package app.giftcard

import app.common.DateFormats
import app.graphql.GetRewardPoints
import app.transaction.PaymentMethod
import app.transaction.ReceivedTransaction
import app.transaction.SentTransaction
import app.util.AppUtils
import com.app.core.models.GiftCardHistory
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import paging.Pagination
import points.PointsActivityType
import points.PointsEntry
import persistent.NoPreviouslyBought
import kotlinx.coroutines.channels.SendChannel
import shop.input.PointsAction as GiftCardBalanceLogType

/**
 * Collector shared by several flows: [stage] selects how an emitted value is mapped
 * before it is passed on to [delegate].
 */
internal class SwitchingCollector(
    private val index: Int,
    private val stage: Int,
    private val delegate: Any,
) : FlowCollector<Any?> {
    /**
     * stage 0 maps a gift card history page, stage 1 a points-history response. The other stages
     * send the raw value with its index to a channel (kotlinx.coroutines' combine).
     */
    override suspend fun emit(value: Any?) {
        // The stage is fixed per instance, so the same branch runs for every emitted value.
        when (stage) {
            // A null response emits NoPreviouslyBought.c paired with false. Otherwise the flag is index <
            // totalPages: index 2 of 3 gives true, and index 3 gives false.
            0 -> (delegate as FlowCollector<Any?>)
                .emit(
                    (value as GiftCardHistory?)?.let { response ->
                        AppUtils.toImmutableSet(
                            response.items.map {
                                // Both whens are expressions over enums and must stay exhaustive,
                                // so a new enum constant needs a new branch here.
                                val method = when (it.method) {
                                    GiftCardHistory.Item.Method.WALLET -> PaymentMethod.WALLET
                                    GiftCardHistory.Item.Method.CREDIT_CARD -> PaymentMethod.CREDIT_CARD
                                }
                                // Converts createdAt from the date-time format to the day-date
                                // format.
                                val date = AppUtils.reformatDate(
                                    DateFormats.dateTimeFormat,
                                    DateFormats.dayDateFormat,
                                    it.createdAt,
                                )
                                when (it.type) {
                                    // Sent items keep the payment method and the recipient.
                                    GiftCardHistory.Item.Type.SENT ->
                                        SentTransaction(
                                            it.id,
                                            it.amount,
                                            date,
                                            it.sentTo,
                                            method,
                                        )
                                    // Received items use the sender and drop the payment method.
                                    GiftCardHistory.Item.Type.RECEIVED ->
                                        ReceivedTransaction(
                                            it.id,
                                            it.amount,
                                            date,
                                            it.sentFrom,
                                        )
                                }
                            },
                        ) to (index < response.totalPages)
                    } ?: (NoPreviouslyBought to false),
                )
            // This cast is unchecked, so a value of another type fails only when it is used.
            1 -> (delegate as FlowCollector<Any?>)
                .emit(
                    (value as ApolloResponse<GetRewardPoints>).let { response ->
                        val entries = response.data?.customer?.pointsHistory?.items?.map {
                            // Null items stay as null entries, and a missing history list becomes
                            // an empty list.
                            it?.let { item ->
                                PointsEntry(
                                    item.id,
                                    item.createdAt,
                                    when (item.action) {
                                        // UNKNOWN__ is mapped along with the other actions, so
                                        // every action in the response has a branch.
                                        GiftCardBalanceLogType.EARNED -> PointsActivityType.EARNED
                                        GiftCardBalanceLogType.REDEEMED -> PointsActivityType.REDEEMED
                                        GiftCardBalanceLogType.DEDUCTED -> PointsActivityType.DEDUCTED
                                        GiftCardBalanceLogType.OTHER -> PointsActivityType.OTHER
                                        GiftCardBalanceLogType.UNKNOWN__ -> PointsActivityType.UNKNOWN
                                    },
                                    item.points,
                                    item.reason,
                                )
                            }
                        }.orEmpty()
                        // With page info, the first Pagination argument is pageSize times
                        // totalPages: pageSize 20 and totalPages 3 give Pagination(60, 3). Without
                        // it, 5 entries at index 2 give Pagination(5, 2).
                        val pageInfo = response.data?.customer?.pointsHistory?.pageInfo
                        entries to (
                            pageInfo?.let { Pagination(it.pageSize * it.totalPages, it.totalPages) }
                                ?: Pagination(entries.size, index)
                        )
                    },
                )
            else -> {
                (delegate as SendChannel<IndexedValue<Any?>>).send(IndexedValue(index, value))
                // Yields after each send so other coroutines can run between forwarded values.
                yield()
            }
        }
    }
}
