/*
 * Category enum whose raw strings equal the constant names, with UNKNOWN__ last.
 */
package shop.input

enum class CategoryInfo(val rawValue: String) {
    ELECTRONICS("ELECTRONICS"),
    CLOTHING("CLOTHING"),
    NON_ELECTRONICS("NON_ELECTRONICS"),
    UNKNOWN__("UNKNOWN__")
}
