package app.cart2

/**
 * quantity is a Double, so fractional quantities are representable.
 */
data class CartItem2 @JvmOverloads constructor(

	/**
	 * Typename
	 */
	val __typename: String,

	/**
	 * Cart item UID
	 */
	val uid: String,

	/**
	 * Prices of the cart item.
	 */
	val prices: CartItemPricesWrapper,

	/**
	 * Item comments
	 */
	val adminNote: String?,

	/**
	 * Product details of the cart item.
	 */
	val product: Product3,

	/**
	 * The quantity of this item in the cart.
	 */
	val quantity: Double,

	/**
	 * Details of a simple item in the cart.
	 */
	val onSimpleCartItem: OnSimpleCartItem?,

	/**
	 * Details of a bundle item in the cart.
	 */
	val onBundleCartItem: OnBundleCartItem?,

	val onConfigurableCartItem : ConfigurableCartItem?
) {
	/**
	 * Logged under the label "Item".
	 */
	override fun toString(): String =
		"Item(__typename=${__typename}, uid=$uid, prices=$prices, admin_note=$adminNote, product=$product, " +
			"quantity=$quantity, onSimpleCartItem=$onSimpleCartItem, onBundleCartItem=$onBundleCartItem, " +
			"onConfigurableCartItem=$onConfigurableCartItem)"
}
