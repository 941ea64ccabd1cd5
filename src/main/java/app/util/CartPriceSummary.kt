package app.util

import app.cart2.CartPriceFragment
import app.response.CartPriceDetails

/**
 * The cart's prices as the checkout shows them, from the cartPriceFragment that the cart mutations return. The first
 * shipping address's selected method gives the delivery charge and its grocery / non-grocery split.
 */
fun CartPriceFragment.mapToSummary(): CartPriceDetails {
    val method = shippingAddresses.firstOrNull()?.selectedShippingMethod
    val deliveryCharge = method?.amount?.value ?: 0.0
    val total = prices.subtotal_including_tax?.value ?: 0.0
    val coupon = appliedCoupons?.firstOrNull()?.code
    return CartPriceDetails(
        total = total,
        discountedTotal = prices.subtotal_with_discount_excluding_tax?.value ?: total,
        grandTotal = prices.grand_total.value,
        deliveryCharge = deliveryCharge,
        shippingCharge = deliveryCharge,
        groceryAmount = method?.non_electronics_amount?.value,
        nonGroceryAmount = method?.electronics_amount?.v,
        loyaltyPoints = appliedRewardPoints?.points ?: 0.0,
        loyaltyDiscount = appliedRewardPoints?.money?.value ?: 0.0,
        promoDiscount = prices.discounts?.sumOf { it?.amount?.value ?: 0.0 } ?: 0.0,
        storeCreditApplied = prices.used_store_credit?.value,
        promoCode = coupon,
        couponCode = coupon,
        voucherCode = coupon,
        deliveryInfo = null
    )
}
