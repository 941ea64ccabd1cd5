/*
 * Payment method enum; safeValueOf scans every constant for a matching raw string and falls back
 * to UNKNOWN__.
 */
package shop.input

enum class PaymentMethod2(val rawValue: String) {
    WALLET("WALLET"),
    CREDIT_CARD("CREDIT_CARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): PaymentMethod2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
