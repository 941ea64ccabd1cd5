/*
 * Sent or received enum; safeValueOf yields UNKNOWN__ when no constant's raw string matches.
 */
package shop.input

enum class TransactionType(val rawValue: String) {
    SENT("SENT"),
    RECEIVED("RECEIVED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): TransactionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
