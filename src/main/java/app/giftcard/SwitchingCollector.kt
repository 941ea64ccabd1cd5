package app.giftcard

import app.common.DateFormats
import app.transaction.PaymentMethod
import app.transaction.ReceivedTransaction
import app.transaction.SentTransaction
import app.util.AppUtils
import com.app.core.models.GiftCardHistory
import kotlinx.coroutines.flow.FlowCollector
import persistent.NoPreviouslyBought as g_2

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
     * stage 0 maps a gift card history page. Stage 1 (a points envelope) and the other stages
     * (the raw value with its index) wait in SwitchingCollectorRest.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            // A null response emits g_2.c paired with false. Otherwise the flag is index <
            // totalPages: index 2 of 3 gives true, and index 3 gives false.
            0 -> (delegate as FlowCollector<Any?>)
                .emit(
                    (value as GiftCardHistory?)?.let { response ->
                        AppUtils.toImmutableSet(
                            response.items.map {
                                // Exhaustive when over enums, so a new Method or Type constant
                                // stops compilation until it is mapped.
                                val method = when (it.method) {
                                    GiftCardHistory.Item.Method.WALLET -> PaymentMethod.WALLET
                                    GiftCardHistory.Item.Method.CREDIT_CARD -> PaymentMethod.CREDIT_CARD
                                }
                                val date = AppUtils.reformatDate(
                                    DateFormats.dateTimeFormat,
                                    DateFormats.dayDateFormat,
                                    it.createdAt,
                                )
                                when (it.type) {
                                    GiftCardHistory.Item.Type.SENT ->
                                        SentTransaction(
                                            it.id,
                                            it.amount,
                                            date,
                                            it.sentTo,
                                            method,
                                        )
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
                    } ?: (g_2 to false),
                )
        }
    }
}
