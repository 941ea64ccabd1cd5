/*
 * Pairs a type name with a full cart item prices value; toString labels it Prices1.
 */
package app.cart2

public data class CartItemPricesWrapper(
  public val typename: String,
  public val fullCartItemPrices: CartItemPrices,
) {
  override fun toString(): String =
      "Prices1(__typename=$typename, fullCartItemPrices=$fullCartItemPrices)"
}
