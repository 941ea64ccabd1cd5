/*
 * A coupon's code, id, name, image, status and cashier flag, with a nullable expiry date,
 * redemption date and category.
 */
package app.graphql

import shop.input.CouponStatus

data class CouponItem(
    val code: String,
    val couponId: Int,
    val expiresOn: String?,
    val imageUrl: String,
    val name: String,
    val redeemedOn: String?,
    val status: CouponStatus,
    val categoryInfo: CategoryInfo2?,
    val isCashier: Boolean
)
