/*
 * Enum with only the UNKNOWN__ constant, whose raw string is its name.
 */
package shop.input

enum class CustomizableOption(val rawValue: String) {
    UNKNOWN__("UNKNOWN__")
}
