/*
 * Groups a final price, a regular price and an optional discount, with the regular price typed as
 * RegularPriceAmount under the alias RegularPrice.
 */
package app.graphql
import app.cart2.RegularPriceAmount as RegularPrice

class MaximumPrice2(
  val finalPrice: FinalPrice,
  val regularPrice: RegularPrice,
  val discount: Discount?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaximumPrice2) return false

    if (this.finalPrice != other.finalPrice) return false
    if (this.regularPrice != other.regularPrice) return false
    if (this.discount != other.discount) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash is (final*31 + regular)*31 + discount, with a null discount counted as 0; for
    // example, 1, 2 and null give 1023.
    var h = finalPrice.hashCode()
    h *= 31
    h += regularPrice.hashCode()
    h *= 31
    h += discount?.hashCode() ?: 0
    return h
  }

  override fun toString(): String = "Maximum_price(final_price=$finalPrice, regular_price=$regularPrice, discount=$discount)"
}
