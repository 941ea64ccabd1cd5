/*
 * Full cart contents: id, prices, applicable e-vouchers, applied coupons, line items and total
 * quantity.
 */
package app.cart2

data class FullCartItems(
	val id: String, 
	val prices: CartPricesHolder?, 
	val applicable_evouchers: List<ApplicableEvoucher?>?, 
	val applied_coupons: List<AppliedCoupon2?>?, 
	val applied_coupon: AppliedCoupon?, 
	val items: List<CartVariant?>?, 
	val total_quantity: Double
)
