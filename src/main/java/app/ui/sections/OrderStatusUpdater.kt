/*
 * Turns one cancel status into two Compose boolean flags, which change only when update() is
 * called.
 */
package app.ui.sections

import app.common.CancelStatus
import androidx.compose.runtime.MutableState

class OrderStatusUpdater(
    private val orderStatus: CancelStatus,
    private val beingPreparedFlag: MutableState<Boolean>,
    private val onTheWayFlag: MutableState<Boolean>
) {
    suspend fun update() {
        // ON_THE_WAY sets both flags, BEING_PREPARED sets only this one, and any other status
        // clears both.
        beingPreparedFlag.value = orderStatus == CancelStatus.BEING_PREPARED ||
                orderStatus == CancelStatus.ON_THE_WAY
        onTheWayFlag.value = orderStatus == CancelStatus.ON_THE_WAY
    }
}
