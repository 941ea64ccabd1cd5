/*
 * Holds one required id string; toString prints it as Wishlist(id=...).
 */
package app.cart2

data class Wishlist(
    val id: String
) {
    override fun toString(): String {
        return "Wishlist(id=" + id + ")"
    }
}
