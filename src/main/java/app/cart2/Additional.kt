/*
 * Holds an extra cart entry's id, quantity, price, optional comment and product.
 */
package app.cart2

data class Additional(
    val id: Int,
    val qty: Double,
    val price: Double,
    val comment: String?,
    val product: CartProduct,

    )
