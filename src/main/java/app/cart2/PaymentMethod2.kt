package app.cart2

/**
 * Name and type are both required non-null strings.
 */
data class PaymentMethod2(
	val name: String, 
	val type: String
) {
	// Text form carries the response type's name rather than the class name.
	override fun toString(): String = "Payment_method(name=$name, type=$type)"
}
