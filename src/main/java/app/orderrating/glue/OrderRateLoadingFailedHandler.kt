/*
 * Turns an error callback into an OrderRateEvent.OnLoadingFailed event that wraps the received
 * ErrorInfo and passes it to the held OrderRatingViewModel through onEvent.
 */
package app.orderrating.glue

import com.app.features.orderrating.OrderRateEvent
import com.app.features.orderrating.OrderRatingViewModel
import app.error.ErrorInfo
import kotlin.Unit
import kotlin.jvm.functions.Function1

/** Forwards a loading failure to the order rating view model as an event. */
class OrderRateLoadingFailedHandler(
    @JvmField val productSyncor: OrderRatingViewModel,
    @JvmField val kind: Int
) : (ErrorInfo) -> Unit {
    override fun invoke(event: ErrorInfo) {
        // Every value of kind, including values other than 0 and 1, sends the same OnLoadingFailed
        // event carrying the received error.
        when (kind) {
            0 -> productSyncor.onEvent(OrderRateEvent.OnLoadingFailed(event))
            1 -> productSyncor.onEvent(OrderRateEvent.OnLoadingFailed(event))
            else -> productSyncor.onEvent(OrderRateEvent.OnLoadingFailed(event))
        }
    }
}
