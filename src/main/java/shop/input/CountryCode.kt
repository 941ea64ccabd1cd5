/*
 * Country enum with the single code EG plus UNKNOWN__; raw strings equal names.
 */
package shop.input

enum class CountryCode(val rawValue: String) {
    EG("EG"),
    UNKNOWN__("UNKNOWN__")
}
