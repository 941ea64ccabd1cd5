/*
 * Coupon status enum; safeValueOf maps an unmatched raw string to UNKNOWN__ instead of throwing.
 */
package shop.input

enum class CouponStatus(val rawValue: String) {
    READY("READY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CouponStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
