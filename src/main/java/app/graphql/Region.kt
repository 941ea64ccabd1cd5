/*
 * Holds a region. Every field is nullable, so any of them may be missing.
 */
package app.graphql

data class Region(
    val id: Int?,
    val name: String?,
    val code: String?,
    val isActive: Boolean?
) {
    override fun toString(): String = "Region(id=$id, name=$name, code=$code, is_active=$isActive)"
}
