/*
 * Currency enum with the single code EGP besides UNKNOWN__; raw strings mirror names.
 */
package shop.input

enum class CurrencyCode(val rawValue: String) {
    EGP("EGP"),
    UNKNOWN__("UNKNOWN__")
}
