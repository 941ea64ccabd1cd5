package app.cart.sync

import app.common.CancelStatus
import app.garvorio.OtpRepository
import app.garvorio.UserRepository
import app.graphql.Item
import app.orders2.OrderSimplified
import app.orders2.OrderStatus
import com.app.core.models.getOrderStatusFor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** The signed-in customer's order still on its way (placed, being prepared or on the way); none for a guest. */
class ActiveOrdersObserver(val userRepo: UserRepository, val phoneRepo: OtpRepository) {
    fun observe(): Flow<OrderSimplified?> {
        if (!phoneRepo.isAuthenticated()) return flowOf(null)
        val statuses = getOrderStatusFor(CancelStatus.ORDER_PLACED) + getOrderStatusFor(CancelStatus.BEING_PREPARED) +
            getOrderStatusFor(CancelStatus.ON_THE_WAY)
        return userRepo.requestStatuses(statuses).map { it?.orders?.items?.firstOrNull()?.let { item -> (item as Item).toOrderSimplified() } }
    }
}

/** The home screen's summary of one of the customer's orders. */
fun Item.toOrderSimplified() = OrderSimplified(
    id, isRatingDismissed, number, OrderStatus.values().firstOrNull { it.value == statusCode } ?: OrderStatus.UNKNOWN,
    orderRate?.firstOrNull()?.rate, rewardPoints?.points?.toInt()
)
