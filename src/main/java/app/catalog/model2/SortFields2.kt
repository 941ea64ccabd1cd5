/*
 * Holds the default sort key and the list of sort choices as SortOptions, with both fields used
 * for equality.
 */
package app.catalog.model2

data class SortFields2(
    val defaultOption: String,
    val options: ArrayList<SortValue>
) : SortOptions {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortFields2) return false

        if (defaultOption != other.defaultOption) return false
        // Compares options in order, each SortValue matching by label and value.
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultOption.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the type as SortFields, without the 2 in the class name.
        return "SortFields(default=$defaultOption, options=$options)"
    }
}
