/*
 * Bundles a cart's id, prices, items, total quantity, vouchers and coupons as a CartResultModel.
 * The items list may contain nulls.
 */
package app.cart

import app.store.location.CartItemModel
import app.store.location.CartResultModel

data class CartResult(
    val id: String,
    val prices: CartPrices,
    val items: List<CartItemModel?>,
    val totalQuantity: Int,
    val applicableEVouchers: List<EVoucher>,
    val appliedCoupons: List<*>,
    val appliedCoupon: String?,
) : CartResultModel
