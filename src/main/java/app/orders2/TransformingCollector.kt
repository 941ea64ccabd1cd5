/*
 * Adapts values flowing into another FlowCollector according to an integer mode. Modes 0, 2, 4, 5
 * and 8 reduce an Apollo response to Unit, and mode 3 emits the cashier code string. Mode 6 turns
 * a customer's orders into a list of OrderDetails, using DeliveryDates for dates, ResponseMapper
 * for status and CommonHelpers for the category section. Mode 10 forwards every element of an
 * inner Flow, and any other mode passes non-null values through. The top-level factory always
 * selects mode 6 and does not use its DeliveryDates argument.
 */
package app.orders2

import app.cart2.Discount4
import app.cart2.FinalizedSubstitution
import app.cart2.OrderItem2
import app.cart2.OrderRate
import app.cart2.PaymentMethod2
import app.graphql.ApplyCashierCodeData
import app.graphql.CustomerOrders
import app.graphql.CustomerWrapper4 as GetOrderByNumberData
import app.graphql.OrderDetailsItem
import app.util.CommonHelpers
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import shop.input.SubstitutionType
import java.util.Date

// Collector that transforms each value according to [mode] before passing it downstream
class TransformingCollector(
    private val upstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {


    /**
     * Every mode except 10 and the fallback casts the value to ApolloResponse, so any other value type
     * fails with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        // The mode is fixed at construction, so every value reaching this collector takes the same
        // branch; unlisted modes such as 1, 7 and 9 reach the else branch.
        when (mode) {
            0 -> { // map to Unit
                // The cast only checks the type; the response's data and errors are ignored, so a
                // response carrying errors still emits Unit.
                val response: ApolloResponse<*> = value as ApolloResponse<*>
                upstream.emit(Unit)
            }
            2 -> { // map to Unit
                val response: ApolloResponse<*> = value as ApolloResponse<*>
                upstream.emit(Unit)
            }
            3 -> { // extract the cashier code result or ""
                // A null data object or a null applyCashierCode both end as an empty string
                // downstream.
                val applyCashierCode: String? = ((value as ApolloResponse<*>).data as ApplyCashierCodeData?)?.applyCashierCode
                upstream.emit(applyCashierCode ?: (""))
            }
            4 -> { // map to Unit
                val response: ApolloResponse<*> = value as ApolloResponse<*>
                upstream.emit(Unit)
            }
            5 -> { // map to Unit
                val response: ApolloResponse<*> = value as ApolloResponse<*>
                upstream.emit(Unit)
            }
            8 -> { // map to Unit
                val response: ApolloResponse<*> = value as ApolloResponse<*>
                upstream.emit(Unit)
            }
            6 -> { // map to list of OrderDetails
                // When the data or the customer is null, the branch yields null and the trailing
                // !! throws NullPointerException instead of emitting.
                val customerOrders: CustomerOrders? = ((value as ApolloResponse<*>).data as GetOrderByNumberData?)?.customer
                upstream.emit((if (customerOrders != null) {
                    val list = java.util.ArrayList<OrderDetails>()
                    for (orderItem in customerOrders.orders.items) {
                        // A null item or a null fragment throws NullPointerException here and
                        // aborts the whole list.
                        val unknownHostException = (orderItem as OrderDetailsItem?)?.orderDetailsFragment!!
                        // Latest substitution by creation time
                        val firstOrNull = (unknownHostException.finalized_substitutions as List<FinalizedSubstitution?>).filterNotNull().maxByOrNull {
                            // Each substitution's createdAt is parsed to epoch milliseconds, so
                            // the largest value is the most recent one; an empty or all-null list
                            // gives null.
                            DeliveryDates.dateTimeFormat.parse(
                                it.createdAt
                            ).time
                        }
                        val parseOrderStatus = ResponseMapper.parseOrderStatus(unknownHostException.status_code)
                        val createdAt = unknownHostException.order_date
                        val deliverySchedule = unknownHostException.delivery_schedule
                        // A schedule whose day parses wins; a day that parses to null, or a
                        // missing schedule, falls back to a date computed from the order date.
                        val deliveryDate = if (deliverySchedule != null) {
                            val parse: Date? = DeliveryDates.dateFormat.parse(deliverySchedule.day)
                            parse ?: DeliveryDates.computeDeliveryDate(createdAt)
                        } else {
                            DeliveryDates.computeDeliveryDate(createdAt)
                        }
                        // Start and end times exist only with a schedule; otherwise both stay
                        // null.
                        val deliveryTimeStart = if (deliverySchedule != null) DeliveryDates.timeFormat.parse(deliverySchedule.from) else null
                        val deliveryTimeEnd = if (deliverySchedule != null) DeliveryDates.timeFormat.parse(deliverySchedule.to) else null
                        val orderDate = DeliveryDates.dateTimeFormat.parse(createdAt)
                        val prices = unknownHostException.total
                        // The discount argument sums every discount amount, counting null entries
                        // or amounts as 0.0, so amounts 5.0, null and 2.5 give 7.5. A null list
                        // gives 0.0. grandTotal is passed twice, in the second and last positions.
                        val priceSummary = PriceSummary(
                            prices.subtotal.value,
                            prices.grandTotal.value,
                            prices.totalTax.value,
                            prices.totalShipping.value,
                            prices.discounts?.sumOf { discountsItem: Discount4? ->
                                discountsItem?.amount?.value ?: 0.0
                            } ?: (0.0),
                            prices.grandTotal.value
                        )
                        val shippingAddress = unknownHostException.shipping_address
                        // Each missing address field becomes an empty string. Street lines are
                        // joined with ", ", so ["A", "B"] gives "A, B", while an empty street list
                        // makes reduce throw.
                        val paymentInfo = PaymentInfo(
                            shippingAddress?.firstname ?: "",
                            shippingAddress?.lastname ?: "",
                            shippingAddress?.city?.code ?: "",
                            shippingAddress?.region ?: "",
                            shippingAddress?.telephone ?: "",
                            shippingAddress?.street?.reduce { acc, str -> "$acc, $str" } ?: "",
                            shippingAddress?.building ?: "",
                            shippingAddress?.floor ?: "",
                            shippingAddress?.apartment ?: "",
                            shippingAddress?.title ?: ""
                        )
                        // Only the first payment method is read; a null or empty list, or null
                        // fields, fall back to the fixed default strings.
                        val paymentMethods = unknownHostException.payment_methods as List<PaymentMethod2?>?
                        val paymentMethodType =
                            paymentMethods?.firstOrNull()?.type
                                ?: "PAYMENT Method Name"
                        val paymentMethodName =
                            paymentMethods?.firstOrNull()?.name ?: "payment"
                        val allActiveItems = ArrayList<ProductOption>()
                        // Null entries are skipped. A missing price or original price becomes 0.0,
                        // a missing stock count becomes 0f, and the ordered quantity becomes a
                        // Float.
                        for (item in unknownHostException.items as List<OrderItem2?>) {
                            if (item != null) {
                                allActiveItems.add(
                                    ProductOption(
                                        item.id,
                                        item.product_sku,
                                        item.quantity_ordered.toFloat(),
                                        item.product_image,
                                        item.product_name,
                                        item.price_incl_tax ?: (0.0),
                                        item.original_price ?: (0.0),
                                        item.product?.only_x_left_in_stock?.toFloat() ?: (0f),
                                        item.product_url_key
                                    )
                                )
                            }
                        }
                        // Substituted items are taken only when the latest substitution is of type
                        // SUBSTITUTION; any other type leaves them empty.
                        val substitutedOrder = firstOrNull.takeIf {
                            it?.type == SubstitutionType.SUBSTITUTION
                        }
                        val substitutedItems = if (substitutedOrder != null) {
                            substitutedOrder.items.filterNotNull()
                                .filter {
                                    // Pending items are left out. Each kept item uses its price as
                                    // both price and original price, with an empty SKU and zero
                                    // stock.
                                    !it.isPending
                                }.map { item ->
                                    ProductOption(
                                        item.id.toString(),
                                        "",
                                        item.qty.toFloat(),
                                        item.product.thumbnail?.url,
                                        item.product.name ?: "",
                                        item.price,
                                        item.price,
                                        0f,
                                        item.product.urlKey ?: ""
                                    )
                                }
                        } else emptyList()
                        val categorySection =
                            CommonHelpers.toCategorySection(unknownHostException.order_type)
                        // Only the first rating is read, so the rating is null when the list is
                        // null or empty.
                        val inAppRating = (unknownHostException.orderRate?.firstOrNull() as OrderRate?)?.rate
                        val orderId: String = unknownHostException.id
                        val orderNumber = unknownHostException.number
                        val cancelationReason = unknownHostException.cancellation_reason
                        // Coupon label and amount come from the first discount only, whereas the
                        // price summary sums all discounts.
                        val couponCode = unknownHostException.total.discounts?.firstOrNull()?.label
                        val couponDiscount = unknownHostException.total.discounts?.firstOrNull()?.amount?.value
                        // A null store credit value counts as 0.0.
                        val appliedStoreCredit = unknownHostException.total.appliedStoreCredit.value ?: 0.0
                        // These totals come from the latest substitution whatever its type, unlike
                        // the substituted items above.
                        val substitutedOriginalPrice = firstOrNull?.originalGrandTotal
                        val substitutedUpdatedPrice = firstOrNull?.updatedGrandTotal
                        val substitutedAdded = firstOrNull?.totalAdded
                        val substitutedRemoved = firstOrNull?.totalRemoved
                        // The OrderDetails arguments are positional, so their order must match the
                        // constructor's parameter order exactly.
                        list.add(
                            OrderDetails(
                                orderId,
                                orderNumber,
                                parseOrderStatus,
                                allActiveItems,
                                substitutedItems,
                                paymentInfo,
                                priceSummary,
                                paymentMethodType,
                                paymentMethodName,
                                deliveryDate,
                                deliveryTimeStart,
                                deliveryTimeEnd,
                                orderDate,
                                categorySection,
                                inAppRating,
                                cancelationReason,
                                couponCode,
                                couponDiscount,
                                appliedStoreCredit,
                                unknownHostException.orderComment,
                                substitutedAdded,
                                substitutedRemoved,
                                substitutedOriginalPrice,
                                substitutedUpdatedPrice,
                                unknownHostException.can_cancel,
                                unknownHostException.loyalty_points_consumed,
                                unknownHostException.loyalty_currency_amount_consumed,
                                unknownHostException.estimated_earned_points,
                                unknownHostException.is_editable == true,
                            )
                        )
                    }
                    // Orders keep the order in which the response lists them.
                    list
                } else {
                    null
                })!!)
            }
            // The value must be a Flow. This call suspends until the inner flow completes, so this
            // collector handles no further value until then.
            10 -> { // emit every value of the inner flow
                collectInput(value as Flow<Any>)
            }
            else -> { // pass non-null values through unchanged
                // Null values are dropped; everything else is forwarded as is.
                value?.let { upstream.emit(it) }
            }
        }
    }

    suspend fun collectInput(flow: Flow<Any?>) {
        // Collects the given flow and emits each of its elements to upstream in order; an
        // exception from the flow propagates to the caller.
        upstream.emitAll(flow)
    }
}

// Always maps customer orders (mode 6)
fun TransformingCollector(upstream: FlowCollector<Any?>, repository: DeliveryDates) = TransformingCollector(upstream, 6)
