/*
 * Holds a cart's grand total and an optional subtotal including tax, with value equality over both
 * fields, so two instances with equal parts compare and hash alike.
 */
package app.cart2

class BasicCartPrices(
    val subtotalIncludingTax: SubtotalIncludingTax?,
    val grandTotal: GrandTotal) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BasicCartPrices) return false

    if (subtotalIncludingTax != other.subtotalIncludingTax) return false
    if (grandTotal != other.grandTotal) return false

    return true
  }

  override fun hashCode(): Int {
    // A null subtotal hashes as 0.
    var result = subtotalIncludingTax?.hashCode() ?: 0
    result = 31 * result + grandTotal.hashCode()
    return result
  }

  override fun toString(): String {
    return "BasicCartPrices(subtotal_including_tax=$subtotalIncludingTax, grand_total=$grandTotal)"
  }

}
