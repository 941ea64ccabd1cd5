package app.giftcard

import app.graphql.EvoucherTransaction
import app.graphql.WalletTransfers
import com.app.core.models.GiftCardHistory
import kotlinx.coroutines.flow.FlowCollector

/**
 * The customer's wallet transfers page as the gift-card history model: items whose method or type
 * has no model counterpart (the enums' last constant) are dropped; missing page info counts as
 * one page with no further pages.
 */
class WalletTransfersCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val transfers = value as WalletTransfers?
        downstream.emit(transfers?.let { page ->
            val items = page.items.filterNotNull().mapNotNull {
                val item = it as EvoucherTransaction
                val method = when (item.method.ordinal) {
                    0 -> GiftCardHistory.Item.Method.WALLET
                    1 -> GiftCardHistory.Item.Method.CREDIT_CARD
                    else -> null
                }
                val type = when (item.type.ordinal) {
                    0 -> GiftCardHistory.Item.Type.SENT
                    1 -> GiftCardHistory.Item.Type.RECEIVED
                    else -> null
                }
                if (method != null && type != null) {
                    GiftCardHistory.Item(item.id, item.createdAt, item.amount, item.sentFrom, item.sentTo, method, type)
                } else null
            }
            GiftCardHistory(
                items,
                page.pageInfo?.currentPage ?: 1,
                page.pageInfo?.pageSize ?: items.size,
                page.pageInfo?.totalPages ?: 1,
                page.totalCount ?: items.size
            )
        })
    }
}
