package app.cart2

/**
 * quantity is a Double, so fractional amounts can be held.
 */
data class CartOption3(
	val uid: String,
	val quantity: Double, 
	val product: StockProduct
) {
	// Text form carries the response type's name rather than the class name.
	override fun toString(): String = "Option(uid=$uid, quantity=$quantity, product=$product)"
}
