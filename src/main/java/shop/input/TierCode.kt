/*
 * Tier enum from NO_TIER up to GOLD; safeValueOf returns UNKNOWN__ for any raw string matching no
 * constant.
 */
package shop.input

enum class TierCode(val rawValue: String) {
    NO_TIER("NO_TIER"),
    BRONZE("BRONZE"),
    SILVER("SILVER"),
    GOLD("GOLD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): TierCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
