/*
 * Collects every Interaction from the bus through a kind-0 FlowCollector; on a shared flow this
 * collection never ends normally.
 */
package app.voucher

import androidx.compose.runtime.MutableState

class VoucherCollectLambda(private val bus: EventBus, private val output: MutableState<Boolean>) {
    suspend fun collectVouchers() {
        val localVouchers = ArrayList<VoucherInfo>()
        bus.events.collect(FlowCollector(0, localVouchers, output))
    }
}
