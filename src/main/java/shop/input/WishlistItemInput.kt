/*
 * Input naming one product by its sku string.
 */
package shop.input

data class WishlistItemInput(
    val sku: String
)
