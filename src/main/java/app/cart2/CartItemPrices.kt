/*
 * Holds the price breakdown for one cart row: a price, a row total, a row total including tax, and
 * optional discount data. Equality and hashing cover all five fields.
 */
package app.cart2

class CartItemPrices(
  val discounts: List<Discount?>?,
  val price: Price,
  val rowTotal: RowTotal,
  val rowTotalIncludingTax: RowTotalIncludingTax,
  val totalItemDiscount: TotalItemDiscount?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartItemPrices) return false

    if (discounts != other.discounts) return false
    if (price != other.price) return false
    if (rowTotal != other.rowTotal) return false
    if (rowTotalIncludingTax != other.rowTotalIncludingTax) return false
    if (totalItemDiscount != other.totalItemDiscount) return false

    return true
  }

  override fun hashCode(): Int {
    // A null discounts list hashes as 0. Each step multiplies by 31 before adding the next field,
    // so the order of the fields affects the result.
    var result = discounts?.hashCode() ?: 0
    result = 31 * result + price.hashCode()
    result = 31 * result + rowTotal.hashCode()
    result = 31 * result + rowTotalIncludingTax.hashCode()
    result = 31 * result + totalItemDiscount.hashCode()
    return result
  }

  override fun toString(): String {
    return "FullCartItemPrices(discounts=$discounts, price=$price, row_total=$rowTotal, row_total_including_tax=$rowTotalIncludingTax, total_item_discount=$totalItemDiscount)"
  }

}
