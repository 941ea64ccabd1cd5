package app.cart.sync

import app.garvorio.UserRepository
import app.graphql.Customer
import app.graphql.Item
import app.orders2.OrderSimplified
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The customer's orders by status, through [repository]. */
class CartRepo(@JvmField val repository: UserRepository) {
    /** The first order of a [UserRepository.requestStatuses] page, or null when there is none. */
    fun lastOrder(orders: Flow<Customer?>): Flow<OrderSimplified?> =
        orders.map { it?.orders?.items?.firstOrNull()?.let { item -> (item as Item).toOrderSimplified() } }
}
