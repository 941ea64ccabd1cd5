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

    // Always maps customer orders (mode 6)
    fun TransformingCollector(upstream: FlowCollector<Any?>, repository: OrderRepository) = TransformingCollector(upstream, 6)

    suspend fun TransformingCollector.emitLib(value: Any?) {
        when (mode) {
            1 -> { // extract customer from data, then toCustomer
                // A null data payload or null customer throws NullPointerException here instead of
                // emitting.
                val customer2: CustomerQueryData2.Customer = ((value as Envelope).data as CustomerQueryData2?)?.customer!!
                upstream.emit(CustomerMapper.toCustomer(customer2.userFragment))
            }
            6 -> { // map to list of OrderDetails
                val customerOrders: CustomerOrdersResponse.CustomerOrders? = ((value as Envelope).data as CustomerOrdersResponse?)?.customerOrders
                // When customerOrders is null, the `!!` on this expression throws
                // NullPointerException rather than emitting null or an empty list.
                upstream.emit((if (customerOrders != null) {
                    val list = java.util.ArrayList<OrderDetails>()
                    for (orderItem in customerOrders.orders.items) {
                        // A null order item throws here instead of being skipped, unlike null line
                        // items below.
                        val unknownHostException = orderItem?.orderDetailsFragment!!
                        // Latest substitution by creation time
                        val firstOrNull = unknownHostException.substitutions.filterNotNull().maxByOrNull {
                            // Picks the substitution with the latest createdAt; on equal times the
                            // first one wins, an empty list gives null, and an unparseable
                            // timestamp throws.
                            OrderRepository.dateTimeFormat.parse(
                                it.createdAt
                            ).time
                        }
                        val parseOrderStatus = ResponseMapper.parseOrderStatus(unknownHostException.status)
                        val createdAt = unknownHostException.createdAt
                        val deliverySchedule = unknownHostException.deliverySchedule
                        // Falls back to computeDeliveryDate(createdAt) both when there is no
                        // schedule and when the schedule day parses to null.
                        val deliveryDate = if (deliverySchedule != null) {
                            val parse: Date? = OrderRepository.dateFormat.parse(deliverySchedule.day)
                            parse ?: OrderRepository.computeDeliveryDate(createdAt)
                        } else {
                            OrderRepository.computeDeliveryDate(createdAt)
                        }
                        // The start and end times are null only when there is no delivery
                        // schedule.
                        val deliveryTimeStart = if (deliverySchedule != null) OrderRepository.timeFormat.parse(deliverySchedule.from) else null
                        val deliveryTimeEnd = if (deliverySchedule != null) OrderRepository.timeFormat.parse(deliverySchedule.to) else null
                        val orderDate = OrderRepository.dateTimeFormat.parse(createdAt)
                        val prices = unknownHostException.prices
                        // The discount slot is the sum of all discount amounts, with null amounts
                        // counted as 0; for example 5.0, null and 2.5 give 7.5. grandTotal fills
                        // two slots.
                        val priceSummary = PriceSummary(
                            prices.subtotal.value,
                            prices.grandTotal.value,
                            prices.totalTax.value,
                            prices.totalShipping.value,
                            prices.discounts?.sumOf { discountsItem ->
                                discountsItem?.amount?.value ?: 0.0
                            } ?: (0.0),
                            prices.grandTotal.value
                        )
                        val shippingAddress = unknownHostException.shippingAddress
                        // A missing address yields empty strings. Street lines are joined with ",
                        // ", so ["Main St", "Block 4"] becomes "Main St, Block 4". An empty street
                        // list makes reduce throw.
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
                        val paymentMethods = unknownHostException.paymentMethods
                        // Only the first payment method is read; without one, fixed placeholder
                        // type and name are used.
                        val paymentMethodType =
                            paymentMethods?.firstOrNull()?.type
                                ?: "PAYMENT Method Name"
                        val paymentMethodName =
                            paymentMethods?.firstOrNull()?.name ?: "payment"
                        val allActiveItems = ArrayList<ProductOption>()
                        // Null line items are skipped.
                        for (item in unknownHostException.items) {
                            if (item != null) {
                                allActiveItems.add(
                                    ProductOption(
                                        item.itemId,
                                        item.productSku,
                                        item.quantityOrdered.toFloat(),
                                        item.productImage,
                                        item.productName,
                                        item.priceInclTax ?: (0.0),
                                        item.originalPrice ?: (0.0),
                                        item.product?.onlyXLeftInStock?.toFloat() ?: (0f),
                                        item.productUrlKey
                                    )
                                )
                            }
                        }
                        // Only the latest substitution counts, and only if its type is
                        // SUBSTITUTION. If the latest has another type, no substituted items are
                        // shown even when an earlier substitution exists.
                        val substitutedOrder = firstOrNull.takeIf {
                            it?.type == SubstitutionType.SUBSTITUTION
                        }
                        val substitutedItems = if (substitutedOrder != null) {
                            substitutedOrder.items.filterNotNull()
                                .filter {
                                    // Pending items are left out; the substitution price fills
                                    // both price slots and stock is 0.
                                    !it.isPending
                                }.map { item ->
                                    ProductOption(
                                        item.product.uid,
                                        item.product.sku ?: (""),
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
                            unknownHostException.categories.toCategorySection()
                        val inAppRating = unknownHostException.orderRates?.firstOrNull()?.rate
                        val orderId: String = unknownHostException.orderId
                        val orderNumber = unknownHostException.orderNumber
                        val cancelationReason = unknownHostException.comment
                        // Coupon label and amount come from the first discount only, while the
                        // summary above sums all discounts.
                        val couponCode = unknownHostException.prices.discounts?.firstOrNull()?.label
                        val couponDiscount = unknownHostException.prices.discounts?.firstOrNull()?.amount?.value
                        val appliedStoreCredit = unknownHostException.prices.appliedStoreCredit.value ?: 0.0
                        // These totals come from the latest substitution whatever its type, unlike
                        // substitutedItems.
                        val substitutedOriginalPrice = firstOrNull?.originalGrandTotal
                        val substitutedUpdatedPrice = firstOrNull?.updatedGrandTotal
                        val substitutedAdded = firstOrNull?.totalAdded
                        val substitutedRemoved = firstOrNull?.totalRemoved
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
                                unknownHostException.orderType,
                                substitutedAdded,
                                substitutedRemoved,
                                substitutedOriginalPrice,
                                substitutedUpdatedPrice,
                                unknownHostException.isReturnable,
                                unknownHostException.rewardPoints,
                                unknownHostException.weight,
                                unknownHostException.quantity,
                                unknownHostException.isRatingDismissed == true,
                            )
                        )
                    }
                    list
                } else {
                    null
                })!!)
            }
            7 -> { // map to list of OrderSimplified
                val customerData: CustomerResponse.Customer? = ((value as Envelope).data as CustomerResponse?)?.customer
                val orders: CustomerResponse.Orders0? = customerData?.orders
                // Unlike mode 6, a missing customer or orders list emits an empty list; null
                // orders are skipped.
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
                // A null update result throws NullPointerException instead of emitting.
                upstream.emit(customerData01?.let { CustomerMapper.toCustomer(it.customer.userFragment) }!!)
            }
        }
    }
