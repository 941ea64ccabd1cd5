package app.store.location

/** A cart line as the cart store keeps it: key, quantity and the server's cart item id ([name]). */
interface CartItem {
    val key: String
    val quantity: Float
    val name: String get() = fetchCartItemId()
    val maxQuantity: String get() = ""

    fun fetchUrlKey(): String = ""

    fun fetchCartItemId(): String = name
}
