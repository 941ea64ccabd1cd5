package shop.input

enum class SubstitutionPreference(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): SubstitutionPreference = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
