/*
 * Holds one selectable filter value with its label and count, and is Serializable so it can be
 * serialized inside a Filter's options list.
 */
package app.catalog.model2

data class FilterOption(
    val count: Long,
    val label: String,
    val value: String
) : java.io.Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterOption

        if (count != other.count) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from value rather than count, but it covers the same three fields as
        // equals, so equal options still hash alike.
        var result = value.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }
}
