/*
 * Turns Apollo GraphQL responses into app values, with one class serving several queries. Each
 * instance holds an integer kind fixed at construction. apply casts its input to ApolloResponse
 * and branches on that kind: kind 5 yields the customer's order count, 2 a CustomerToken, 1 the
 * OTP-initiation result and 6 the cancellation reasons. Every other kind maps a page of orders
 * into OrderSummary values, wrapped in Money with the paging fields. The companion holds shared
 * instances and parseOrderStatus, which the order branch uses to turn status codes into
 * OrderStatus values.
 */
package app.orders2

import app.rx.Mapper
import app.graphql.CancellationReasonsData
import app.graphql.FetchCustomerOrdersQuery.Data as CustomerData
import app.graphql.CustomerQueryData
import app.graphql.InitiateOtpLoginData
import app.graphql.LoginByOtpData
import app.graphql.OrderItem2
import app.graphql.OrderItem3
import com.apollographql.apollo3.api.ApolloResponse
import app.util.CommonHelpers
import java.util.Date

class ResponseMapper(i: Int) : Mapper {
    /**
     * Selects the branch in apply; it is set once in init and cannot change afterwards.
     */
    private val kind: Int

    init {
        kind = i
    }

    // The order list mapper reads the date formats statically; the argument only selects the kind.
    constructor(deliveryDates: DeliveryDates) : this(7)

    /**
     * Input that is not an ApolloResponse fails the cast with ClassCastException, and each !!
     * below throws NullPointerException when a required field is absent, so callers get an
     * exception rather than a null result.
     */
    override fun apply(o: Any?): Any? {
        val envelope: ApolloResponse<*> = o as ApolloResponse<*>
        return when (kind) {
            5 -> (envelope.data as CustomerQueryData?)?.customer?.orders?.totalCount!!
            2 -> {
                val tokenFragment = (envelope.data as LoginByOtpData?)?.loginByOtp!!
                CustomerToken(tokenFragment.token!!, tokenFragment.refreshToken);
            }

            1 -> (envelope.data!! as InitiateOtpLoginData).initiateOtpLogin
            // Null reasons are dropped, and missing data, field or list yields an empty list
            // instead of an exception.
            6 -> ((envelope.data as CancellationReasonsData?)?.cancellationReasons?.filterNotNull()
                ?: emptyList<Any>())

            else -> {
                val orders = (envelope.data as CustomerData?)?.customer?.orders!!
                val summaries: MutableList<OrderSummary> = ArrayList()
                // A null order leaves summary null and is skipped at the add below, so the result
                // can hold fewer summaries than the page has items.
                for (order in orders.items as List<OrderItem3?>) {
                    var summary: OrderSummary? = null
                    if (order != null) {
                        val status = parseOrderStatus(order.statusCode)
                        val orderDateStr = order.orderDate

                        val optDate = order.deliverySchedule
                        // A schedule whose day parses to null falls back to the date derived from
                        // the order date, as does an order with no schedule at all.
                        val deliveryDate: Date =
                            if (optDate != null) DeliveryDates.dateFormat.parse(optDate.day)
                                ?: DeliveryDates.computeDeliveryDate(orderDateStr)
                            else DeliveryDates.computeDeliveryDate(orderDateStr)

                        // Both window bounds stay null when the order has no delivery schedule.
                        val startTime = optDate?.let { DeliveryDates.timeFormat.parse(it.from) }
                        val endTime = optDate?.let { DeliveryDates.timeFormat.parse(it.to) }
                        val orderPlacedAt = DeliveryDates.dateTimeFormat.parse(orderDateStr)

                        // Total is subtotal plus tax plus shipping.
                        val orderTotal = order.total
                        val orderSubtotal = orderTotal.subtotal.value!!
                        // Despite its name, subtotal already includes tax: for subtotal 10.0, tax
                        // 1.5 and shipping 2.0, subtotal becomes 11.5 and total 13.5.
                        val subtotal = orderSubtotal + orderTotal.totalTax.value!!
                        val total = subtotal + orderTotal.totalShipping.value!!
                        // Grand total is passed on separately.
                        val paymentSummary = orderTotal.grandTotal.value

                        // itemCount is 0 when items is null and counts null entries, while images
                        // drops null entries and null productImage values, so the two can differ;
                        // images itself is null when items is null.
                        val itemCount = order.items?.size ?: 0
                        val images = order.items?.mapNotNull { (it as OrderItem2?)?.productImage }
                        summary = OrderSummary(
                            order.id, order.number,
                            status, deliveryDate, startTime, endTime, orderPlacedAt,
                            CommonHelpers.toCategorySection(order.orderType),
                            total, paymentSummary, itemCount, images
                        )
                    }
                    if (summary != null) summaries.add(summary)
                }
                val pageInfo = orders.pageInfo
                Money(
                    summaries,
                    pageInfo.currentPage, pageInfo.pageSize,
                    pageInfo.totalPages, orders.totalCount
                )
            }
        }
    }

    companion object {
        fun parseOrderStatus(statusCode: String?): OrderStatus {
            // Matching is case-insensitive, so "Out_For_Delivery" gives OUT_FOR_DELIVERY.
            when (statusCode?.lowercase()) {
                "in_picking" -> return OrderStatus.IN_PICKING
                "action_required" -> return OrderStatus.ACTION_REQUIRED
                "confirmed" -> return OrderStatus.CONFIRMED
                "out_for_delivery" -> return OrderStatus.OUT_FOR_DELIVERY
                "picked" -> return OrderStatus.PICKED
                "fully_delivery" -> return OrderStatus.FULLY_DELIVERY
                "failed_delivery" -> return OrderStatus.FAILED_DELIVERY
                "no_reply" -> return OrderStatus.NO_REPLY
                "canceled" -> return OrderStatus.CANCELED
                "received" -> return OrderStatus.RECEIVED
                "action_required_in_picking" -> return OrderStatus.ACTION_REQUIRED_IN_PICKING
                "payment_failed" -> return OrderStatus.PAYMENT_FAILED
                "accept_new_order" -> return OrderStatus.ACCEPT_NEW_ORDER
                "on_call" -> return OrderStatus.ON_CALL
                "delivered" -> return OrderStatus.DELIVERED
                "lannotix_moto_payment_accepted" -> return OrderStatus.ACCEPT_PAYMENT_AUTHORIZED
                "lannotix_moto_payment_failed" -> return OrderStatus.LANNOTIX_MOTO_PAYMENT_FAILED
                "complete" -> return OrderStatus.COMPLETE
                "closed" -> return OrderStatus.CLOSED
                "pending_approval" -> return OrderStatus.PENDING_APPROVAL
                "paid" -> return OrderStatus.PAID
                "pending" -> return OrderStatus.PENDING
                "payment_pending" -> return OrderStatus.PENDING_PAYMENT
                "rejected" -> return OrderStatus.REJECTED
            }
            // Null and unrecognized codes both end here, so for example "shipped" gives
            // PROCESSING.
            return OrderStatus.PROCESSING
        }

        /**
         * Kinds 0, 3 and 4 have no branch of their own in apply, so these three instances run the
         * order-list mapping, as does kind 7 from the DeliveryDates constructor.
         */
        val ORDER_ID_EXTRACTOR: ResponseMapper = ResponseMapper(0)
        val TOKEN_MAPPER: ResponseMapper = ResponseMapper(2)
        val ORDER_VALUE_EXTRACTOR: ResponseMapper = ResponseMapper(1)
        val FLAG_EXTRACTOR: ResponseMapper = ResponseMapper(3)
        val LIST_OF_ITEMS_MAPPER: ResponseMapper = ResponseMapper(4)
        val INTEGER_EXTRACTOR: ResponseMapper = ResponseMapper(5)
        val STRING_LIST_MAPPER: ResponseMapper = ResponseMapper(6)
    }
}
