/*
 * Describes one cart entry by type name, uid, quantity and product, with optional bundle or
 * configurable details; toString labels it Item.
 */
package app.cart2

data class CartItemNode(
    val __typename: String,
    val uid: String,
    val quantity: Double,
    val product: ProductDetails,
    val onBundleCartItem: OnBundleCartItems?,
    val onConfigurableCartItem: OnConfigurableCartItem?
) {
    override fun toString(): String =
        "Item(__typename=$__typename, uid=$uid, quantity=$quantity, product=$product, " +
            "onBundleCartItem=$onBundleCartItem, onConfigurableCartItem=$onConfigurableCartItem)"
}
