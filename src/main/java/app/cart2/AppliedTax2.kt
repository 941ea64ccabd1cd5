/*
 * Wraps a single TaxAmount as a value type: equality, hashing and text form all come from that one
 * amount.
 */
package app.cart2

class AppliedTax2(
    val amount: TaxAmount) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppliedTax2) return false

    if (amount != other.amount) return false

    return true
  }

  override fun hashCode(): Int {
    return amount.hashCode()
  }

  override fun toString(): String {
    return "Applied_tax(amount=$amount)"
  }
}
