/*
 * Loads orders through the order-by-number query, either several for a list of numbers or the
 * details fragment of one. For a list, a signed-out user gets an immediate empty result and no
 * request is sent. Otherwise the response passes through NonEmptyListCheck, so an empty list
 * becomes an IllegalStateException. It then goes through a stage given RetryDelayPredicate, which
 * answers true for that exception on counts 0 to 2.
 */
package app.cart.sync

import app.garvorio.MappedFlow
import app.garvorio.OtpRepository
import app.garvorio.UserRepository
import app.flow.collect.DispatchFlow
import app.flow3.CollectSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.cart2.OrderDetailsFragment
import app.graphql.OrderDetailsItem
import responses.handleResponseErrors
import app.flow5.TransformingFlow
import app.graphql.GetOrderByNumberQuery
import app.instrument.RequestBuilder
import app.orders2.DeliveryDates
import com.apollographql.apollo3.api.Optional
import com.app.core.models.AppOrderDetails
import flows.FlowHelpers as AppHelpers

class OrderNumbersLoader(
    val sessionRepository: UserRepository,
    val flagChecker: OtpRepository
) {
    fun loadOrders(orderNumbers: List<String>): Flow<List<AppOrderDetails>> {
        if (!flagChecker.isAuthenticated()) {
            val emptyList: List<Any> = emptyList()
            return CollectSource(emptyList, 6) as Flow<List<AppOrderDetails>>
        }
        val ordersResult: DeliveryDates = sessionRepository.store
        val client = ordersResult.api.client()
        val query = GetOrderByNumberQuery(orderNumber = Optional.Present(orderNumbers))
        val responseFlow = AppHelpers.wrapFlow(RequestBuilder(client, query).toFlow())
        val mappedFlow = DispatchFlow(responseFlow, ordersResult, 9)
        val checkedFlow = TransformingFlow(mappedFlow, NonEmptyListCheck(), 3)
        val retryingFlow = DispatchFlow(checkedFlow, RetryDelayPredicate(), 10)
        return MappedFlow(retryingFlow, 17) as Flow<List<AppOrderDetails>>
    }

    // The order as the server gives it, fetched again by its number before an edit or added items start from it.
    fun getOrder(orderNumber: String): Flow<OrderDetailsFragment?> {
        // The single number is sent as a one-item list. The result is null when the customer,
        // orders or items are missing or the item list is empty.
        val query = GetOrderByNumberQuery(orderNumber = Optional.Present(listOf(orderNumber)))
        return RequestBuilder(sessionRepository.store.api.client(), query).toFlow().handleResponseErrors()
            .map { (it.customer?.orders?.items?.firstOrNull() as OrderDetailsItem?)?.orderDetailsFragment }
    }
}
