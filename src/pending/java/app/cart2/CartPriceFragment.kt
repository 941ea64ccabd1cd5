package app.cart2

import shop.input.SubstitutionPreference

/**
 * shipping_addresses is a mutable ArrayList, unlike the read-only applied_coupons list.
 */
data class CartPriceFragment(
	val green_option: Boolean, 
	val substitution_preference: SubstitutionPreference?, 
	val prices: CartPrices2, 
	val shipping_addresses: ArrayList<ShippingAddress>, 
	val applied_reward_points: AppliedRewardPoints?, 
	val applied_coupons: List<AppliedCoupon?>?, 
	val total_quantity: Double
)
