/*
 * Builds the app-side order detail model from an orders2 OrderDetails through the companion map.
 * map converts the status, the line items, the payment and shipping parts and the optional
 * substitution summary, then passes every value positionally to the constructor. Apart from the
 * computed orderDateFormatted, the result is read-only. Because the arguments are positional,
 * their order in map must match the parameter order exactly; a swap between two values of the same
 * type would still compile.
 */
package com.app.core.models

import app.common.CancelStatus
import app.common.DateFormats
import app.orders2.OrderDetails
import com.dalderel.magentocore.CategorySection
import java.util.Date
import app.collections.view.ListMarker
import app.util.AppUtils

class AppOrderDetails(
    val orderNumber: String,
    val orderId: String,
    val orderStatus: CancelStatus,
    val products: ListMarker<AppOrderProduct>,
    val orderAddress: AppOrderAddress,
    val orderTotal: AppOrderTotal,
    val paymentMethodCode: String,
    val paymentMethodName: String,
    val expectedDeliveryDate: Date,
    val expectedDeliveryIntervalFrom: Date?,
    val expectedDeliveryIntervalTo: Date?,
    val orderDate: Date,
    val orderType: CategorySection,
    val rateValue: Int?,
    val rateComment: String?,
    val promoCodeLabel: String?,
    val promoCodeValue: Double?,
    val storeCredits: Double?,
    val cancellationReasons: String?,
    val substitutionPaymentSummary: AppSubstitutionPaymentSummary?,
    val canCancel: Boolean,
    val consumedLoyaltyPoints: Int,
    val consumedLoyaltyPointsValue: Double,
    val estimatedPointsToEarn: Int,
    val isEditable: Boolean
) {
    /**
     * Formatted again on every read with the shared englishDayDateFormat; nothing is cached, so it
     * always follows orderDate.
     */
    val orderDateFormatted: String
        get() = DateFormats.englishDayDateFormat.format(orderDate)

    companion object {
        fun map(orderDetails: OrderDetails): AppOrderDetails {
            // Converted by a map overload that takes the status value, not by this method.
            val status = map(orderDetails.status)
            // Each item is converted with its toModel extension, and the list is then wrapped by
            // AppUtils.toImmutableList.
            val appOrderProducts = AppUtils.toImmutableList(orderDetails.items.map { it.toModel() })
            // createdAt must be non-null, or the !! throws. The substitution summary exists only
            // when both grandTotal and refund are non-null. In that case tax and shippingFee must
            // be set too, and the fee is stored negated, so 5.0 becomes -5.0.
            return AppOrderDetails(
                orderDetails.orderNumber,
                orderDetails.orderId,
                status,
                appOrderProducts,
                orderDetails.payment.toModel(),
                orderDetails.shipping.toModel(),
                orderDetails.paymentMethod,
                orderDetails.paymentMethodName,
                orderDetails.deliveryDate,
                orderDetails.expectedDeliveryIntervalFrom,
                orderDetails.expectedDeliveryIntervalTo,
                orderDetails.createdAt!!,
                orderDetails.orderType,
                orderDetails.rateValue,
                orderDetails.rateComment,
                orderDetails.couponCode,
                orderDetails.discount,
                orderDetails.storeCredits,
                orderDetails.cancellationReasons,
                if (orderDetails.grandTotal != null && orderDetails.refund != null)
                    AppSubstitutionPaymentSummary(
                        orderDetails.grandTotal,
                        orderDetails.refund,
                        orderDetails.tax!!,
                        -orderDetails.shippingFee!!,
                        AppUtils.toImmutableList(orderDetails.removedProducts.map { it.toModel() })
                    ) else null,
                orderDetails.canCancel,
                orderDetails.consumedLoyaltyPoints,
                orderDetails.consumedLoyaltyPointsValue,
                orderDetails.estimatedPointsToEarn,
                orderDetails.isEditable
            )
        }
    }
}
