/*
 * Holds one sort choice as a display label and a value, equal only when both strings match.
 */
package app.catalog.model2

data class SortValue(
    val label: String,
    val value: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortValue) return false

        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
