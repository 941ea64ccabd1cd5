/*
 * One added item with its id, quantity, price, optional comment and product.
 */
package app.cart2

data class AdditionalItem(
    val id: Int,
    val qty: Double,
    val price: Double,
    val comment: String?,
    val product: CartProduct
)
