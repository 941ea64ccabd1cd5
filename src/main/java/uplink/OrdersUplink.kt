package uplink

import app.cart.sync.OrderNumbersLoader
import app.garvorio.UserRepository
import app.graphql.GetOrderEditablePeriodQuery
import app.graphql.ProductPayload
import app.graphql.ReorderItems
import app.graphql.ReorderPreviousOrderMutation
import app.graphql.StoreConfigData
import app.instrument.RequestBuilder
import com.app.core.models.AppOrderDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import responses.handleResponseErrors
import routing.OrderRouteGate
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * The order details screen's link to the shop's server: an order by its number (through the
 * loader order confirmation uses), the store's order-editable period, and reordering an order's
 * items into the customer's cart.
 */
class OrdersUplink(
    private val orderNumbersLoader: OrderNumbersLoader,
    private val userRepository: UserRepository,
) : UplinkOrders, OrderRouteGate {
    override suspend fun getOrderDetails(orderNumber: String): List<AppOrderDetails> =
        orderNumbersLoader.loadOrders(listOf(orderNumber)).first()

    // The store config's order_editable_period, in minutes; a missing period counts as 0.
    override suspend fun getRefreshInterval(): Duration {
        val data = RequestBuilder(userRepository.store.api.client(), GetOrderEditablePeriodQuery()).toFlow().handleResponseErrors().first()
        return ((data as StoreConfigData).orderEditablePeriod?.orderEditablePeriod ?: 0).minutes
    }

    override suspend fun reOrder(orderNumber: String): ReorderItems? {
        val data = RequestBuilder(userRepository.store.api.client(), ReorderPreviousOrderMutation(orderNumber)).toFlow().handleResponseErrors().first()
        return (data as ProductPayload).reorderItems
    }

    // The order can be acted on once the server still gives it for its number.
    override fun check(orderNumber: String): Flow<Unit> = flow {
        getOrderDetails(orderNumber).first()
        emit(Unit)
    }
}
