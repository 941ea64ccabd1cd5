/*
 * Holds the same constants as CountryCode: EG and UNKNOWN__, raw strings equal names.
 */
package shop.input

enum class CountryCodeEnum(val rawValue: String) {
    EG("EG"),
    UNKNOWN__("UNKNOWN__")
}
