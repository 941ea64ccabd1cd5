/*
 * Price breakdown of a cart: totals, delivery and shipping charges, loyalty and promo figures, and
 * the applied promo, coupon and voucher codes.
 */
package app.response

data class CartPriceDetails(
    val total: Double,
    val discountedTotal: Double,
    val grandTotal: Double,
    val deliveryCharge: Double,
    val shippingCharge: Double,
    val groceryAmount: Double?,
    val nonGroceryAmount: Double?,
    val loyaltyPoints: Double,
    val loyaltyDiscount: Double,
    val promoDiscount: Double,
    val storeCreditApplied: Double?,
    val promoCode: String?,
    val couponCode: String?,
    val voucherCode: String?,
    val deliveryInfo: Any?
)
