/*
 * Maps an envelope to a domain value and emits it downstream through upstream, chosen by mode.
 * Mode 1 emits a customer, 7 a list of simplified orders and 9 the updated customer; any other
 * mode emits nothing.
 */
package app.orders2

import app.catalog.toCategorySection
import app.graphql.CustomerOrdersResponse
import app.graphql.CustomerQueryData2
import app.graphql.CustomerResponse
import app.graphql.UpdateCustomerV2Data2
import app.mapper.CustomerMapper
import app.network.AnyEnvelope as Envelope
import app.orders2.DeliveryDates as OrderRepository
import kotlinx.coroutines.flow.FlowCollector
import shop.input.SubstitutionType
import java.util.Date

    /**
     * Returns only after upstream's emit has returned for the mapped value.
     */
    suspend fun TransformingCollector.emitLib(value: Any?) {
        when (mode) {
            1 -> { // extract customer from data, then toCustomer
                // Null data or a null customer throws NullPointerException instead of emitting.
                val customer2: CustomerQueryData2.Customer = ((value as Envelope).data as CustomerQueryData2?)?.customer!!
                upstream.emit(CustomerMapper.toCustomer(customer2.userFragment))
            }
            7 -> { // map to list of OrderSimplified
                val customerData: CustomerResponse.Customer? = ((value as Envelope).data as CustomerResponse?)?.customer
                val orders: CustomerResponse.Orders0? = customerData?.orders
                // A missing customer or order list emits an empty list rather than failing, and
                // null order entries are skipped. An order's rating is the rate of its first
                // orderRate entry, or null when that list is missing or empty. Points stay null
                // when there are no reward points.
                upstream.emit(if (customerData != null && orders != null) {
                    val list2 = java.util.ArrayList<OrderSimplified>()
                    for (order in orders.items) {
                        if (order != null) {
                            val parseOrderStatus3 = ResponseMapper.parseOrderStatus(order.statusCode)
                            val inAppRating = order.orderRate?.firstOrNull()?.rate
                            val points = order.rewardPoints?.points?.toInt()
                            list2.add(
                                OrderSimplified(
                                    order.id,
                                    order.isRatingDismissed,
                                    order.number,
                                    parseOrderStatus3,
                                    inAppRating,
                                    points
                                )
                            )
                        }
                    }
                    list2
                } else emptyList<Nothing>())
            }
            9 -> { // map the updated customer
                val customerData01: UpdateCustomerV2Data2.UpdateCustomerV2? = ((value as Envelope).data as UpdateCustomerV2Data2?)?.updateCustomerV2
                // A null updateCustomerV2 throws NullPointerException at the !!.
                upstream.emit(customerData01?.let { CustomerMapper.toCustomer(it.customer.userFragment) }!!)
            }
        }
    }
