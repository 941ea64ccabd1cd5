/*
 * Describes one filter facet: an attribute code, a count, a label and its options, and can be
 * Java-serialized. Equality compares the options lists element by element, so the same options in
 * another order do not match.
 */
package app.catalog.model2

data class Filter(
    val attributeCode: String,
    val count: Long,
    val label: String,
    val options: ArrayList<FilterOption?>
) : java.io.Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Filter

        if (count != other.count) return false
        if (label != other.label) return false
        if (attributeCode != other.attributeCode) return false
        // ArrayList.equals matches only with the same size and equal options in the same order,
        // and null entries match only null.
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attributeCode.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }
}
