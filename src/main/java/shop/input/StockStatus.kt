/*
 * Stock enum; safeValueOf, which StockStatusAdapter reads through, turns an unknown raw string
 * into UNKNOWN__.
 */
package shop.input

enum class StockStatus(val rawValue: String) {
    IN_STOCK("IN_STOCK"),
    OUT_OF_STOCK("OUT_OF_STOCK"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): StockStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
