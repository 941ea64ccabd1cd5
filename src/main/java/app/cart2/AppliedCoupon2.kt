/*
 * Holds the code of an applied coupon, printed as Applied_coupon.
 */
package app.cart2

data class AppliedCoupon2(
   val code: String
) {
   override fun toString(): String = "Applied_coupon(code=$code)"
}
