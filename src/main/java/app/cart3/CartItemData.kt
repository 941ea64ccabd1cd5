package app.cart3

/** One cart line's quantities as the cart store keeps them. */
data class CartItemData(
    var quantity: Float,
    var maxQuantity: Float?,
    var lineId: String?,
    var urlKey: String?,
    val urlPart: Int? = null
)
