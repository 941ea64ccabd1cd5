/*
 * Holds one e-voucher's name, code, coupon id, cashier flag and status.
 */
package app.cart

data class EVoucher(
    val name: String,
    val code: String,
    val couponId: Int,
    val isCashierVoucher: Boolean,
    val status: String,
)
