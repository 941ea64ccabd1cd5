/*
 * Holds one coupon code; toString prints it under the label Applied_coupon.
 */
package app.cart2

data class AppliedCoupon3(
    val code: String
) {
    override fun toString(): String {
        return "Applied_coupon(code=" + code + ")"
    }
}
