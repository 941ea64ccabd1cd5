/*
 * Holds a region with an id and a name, either of which may be null.
 */
package app.graphql

data class Region2(val id: Int?,
                   val name: String?) {
    override fun toString(): String = "Region(id=$id, name=$name)"
}
