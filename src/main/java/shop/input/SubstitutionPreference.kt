/*
 * Substitution preference enum, also imported as types.SubstitutionPreferenceEnum; safeValueOf
 * maps unmatched raw strings to UNKNOWN__.
 */
package shop.input

enum class SubstitutionPreference(val rawValue: String) {
    NOTIFY_ME_IN_APP("NOTIFY_ME_IN_APP"),
    CALL_ME("CALL_ME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): SubstitutionPreference = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
