package app.cart2

/**
 * The coupon code is required and never null.
 */
data class AppliedCoupon(
    val code: String
) {
    // String form uses the GraphQL type and field names.
    override fun toString(): String = "Applied_coupon1(code=$code)"
}
