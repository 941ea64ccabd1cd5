/*
 * Holds one order's full details: status, active and removed products, payment and shipping
 * summaries, dates, totals, rating, loyalty points and the cancel and edit flags. The optional
 * amounts, dates and texts are nullable, while deliveryDate, both lists, the loyalty figures and
 * the flags are always present. It is a plain class, not a data class, so two instances compare by
 * identity.
 */
package app.orders2

import com.dalderel.magentocore.CategorySection
import java.util.Date

class OrderDetails(
    val orderId: String,
    val orderNumber: String,
    val status: OrderStatus,
    val items: List<ProductOption>,
    val removedProducts: List<ProductOption>,
    val payment: PaymentInfo,
    val shipping: PriceSummary,
    val paymentMethod: String,
    val paymentMethodName: String,
    val deliveryDate: Date,
    val expectedDeliveryIntervalFrom: Date?,
    val expectedDeliveryIntervalTo: Date?,
    val createdAt: Date?,
    val orderType: CategorySection,
    val rateValue: Int?,
    val cancellationReasons: String?,
    val couponCode: String?,
    val discount: Double?,
    val storeCredits: Double?,
    val rateComment: String?,
    val tax: Double?,
    val shippingFee: Double?,
    val grandTotal: Double?,
    val refund: Double?,
    val canCancel: Boolean,
    val consumedLoyaltyPoints: Int,
    val consumedLoyaltyPointsValue: Double,
    val estimatedPointsToEarn: Int,
    val isEditable: Boolean
)
