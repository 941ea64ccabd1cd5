/*
 * Holds a replacement offer: its price, id and quantity, an optional comment, and the replacing
 * product.
 */
package app.cart2

data class Replacement(
    val price: Double,
    val id: Int,
    val quantity: Double,
    val comment: String?,
    val product: ReplacementProduct
) {
    override fun toString(): String =
        "Replacement(price=$price, id=$id, qty=$quantity, comment=$comment, product=$product)"
}
