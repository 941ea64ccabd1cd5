/*
 * Holds the same final and regular price pair as MaximumPrice3, using FinalPriceSum and
 * RegularPriceAmount types.
 */
package app.cart2

public data class MaximumPriceWithDetails(
  public val finalPrice: FinalPriceSum,
  public val regularPrice: RegularPriceAmount,
) {
  override fun toString(): String =
      "Maximum_price(final_price=$finalPrice, regular_price=$regularPrice)"
}
