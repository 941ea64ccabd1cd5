/*
 * Holds cart-level data: prices, shipping addresses, applied coupons and reward points,
 * substitution preference, a green-option flag and total quantity.
 */
package app.cart2

import shop.input.SubstitutionPreference

data class CartPriceFragment(
	val greenOption: Boolean, 
	val substitutionPreference: SubstitutionPreference?, 
	val prices: CartPrices2, 
	val shippingAddresses: List<SelectedShipping?>, 
	val appliedRewardPoints: AppliedRewardPoints?, 
	val appliedCoupons: List<AppliedCoupon3?>?, 
	val totalQuantity: Double
)
