/*
 * Pairs a final price with a regular price; toString labels it Maximum_price.
 */
package app.cart2

public data class MaximumPrice3(
  public val finalPrice: FinalPriceValue,
  public val regularPrice: RegularPriceValue,
) {
  override fun toString(): String =
      "Maximum_price(final_price=$finalPrice, regular_price=$regularPrice)"
}
