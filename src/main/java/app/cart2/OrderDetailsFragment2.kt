/*
 * Pairs an alias of OrderDetailsFragment with a same-named function that forwards all twenty-two
 * arguments, in the same order, to the OrderDetailsFragment constructor without altering any
 * value.
 */
package app.cart2

import shop.input.CategoryInfo

/** The order details fragment under the name and argument names OrderAdapter2 builds it by. */
typealias OrderDetailsFragment2 = OrderDetailsFragment

/**
 * The forwarded call is positional. If OrderDetailsFragment's parameters are reordered, the same
 * change must be made here, or neighbouring arguments of the same type, such as the String fields,
 * would swap silently.
 */
fun OrderDetailsFragment2(
    isEditable: Boolean?,
    loyaltyPointsConsumed: Int,
    loyaltyCurrencyAmountConsumed: Double,
    finalizedSubstitutions: ArrayList<FinalizedSubstitution?>,
    shippingMethod: String,
    shippingAddress: ShippingAddress?,
    paymentMethods: List<String?>?,
    id: String,
    orderRate: List<Any?>?,
    orderComment: String?,
    number: String,
    status: String,
    statusCode: String?,
    orderDate: String,
    cancellationReason: String?,
    deliverySchedule: DeliverySchedule?,
    storeLocation: StoreLocation?,
    orderType: CategoryInfo,
    items: ArrayList<OrderItem?>,
    total: CartPrices,
    estimatedEarnedPoints: Int,
    canCancel: Boolean
) = OrderDetailsFragment(
    isEditable, loyaltyPointsConsumed, loyaltyCurrencyAmountConsumed, finalizedSubstitutions, shippingMethod,
    shippingAddress, paymentMethods, id, orderRate, orderComment, number, status, statusCode, orderDate,
    cancellationReason, deliverySchedule, storeLocation, orderType, items, total, estimatedEarnedPoints, canCancel
)
