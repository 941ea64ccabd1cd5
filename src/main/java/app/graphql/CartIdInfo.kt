/*
 * Holds a single id string, printed with a Cart label.
 */
package app.graphql

data class CartIdInfo(val id: String) {
    override fun toString(): String = "Cart(id=$id)"
}
