/*
 * Substitution type enum; TypeAdapters builds its adapter from these values and UNKNOWN__.
 */
package shop.input

enum class SubstitutionType(val rawValue: String) {
    SUBSTITUTION("SUBSTITUTION"),
    UNKNOWN__("UNKNOWN__")
}
