/*
 * Holds one key, label and value triple; equality and hashing cover all three strings.
 */
package app.catalog.model2

data class CustomAttribute (
    val key: String,
    val label: String,
    val value: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; a null other fails here because other?.javaClass
        // is then null.
        if (javaClass != other?.javaClass) return false

        other as CustomAttribute

        if (key != other.key) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
