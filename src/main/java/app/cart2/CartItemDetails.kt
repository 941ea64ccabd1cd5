/*
 * Carries one cart line's product, quantity, price and pending and removed flags, printed under
 * the label Item.
 */
package app.cart2

data class CartItemDetails(
    val product: Product,
    val qty: Double,
    val price: Double,
    val isPending: Boolean,
    val isRemoved: Boolean
) {
    override fun toString(): String =
        "Item(product=$product, qty=$qty, price=$price, is_pending=$isPending, is_removed=$isRemoved)"
}
