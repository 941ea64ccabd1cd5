/*
 * Holds a chosen shipping method's overall amount plus separate electronics and non-electronics
 * amounts, all required, and compares and hashes them together.
 */
package app.cart2

class SelectedShippingMethod(
  val amount: ShippingAmount,
  val electronics_amount: JobKey,
  val non_electronics_amount: NonElectronicsAmount,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectedShippingMethod) return false
    if (amount != other.amount) return false
    if (electronics_amount != other.electronics_amount) return false
    if (non_electronics_amount != other.non_electronics_amount) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = 0
    // The three folds give 961*a + 31*b + c, where a, b and c are the hashes of amount,
    // electronics_amount and non_electronics_amount.
    _hash = 31 * _hash + amount.hashCode()
    _hash = 31 * _hash + electronics_amount.hashCode()
    _hash = 31 * _hash + non_electronics_amount.hashCode()
    return _hash
  }

  override fun toString(): String =
      "Selected_shipping_method(amount=$amount, electronics_amount=$electronics_amount, non_electronics_amount=$non_electronics_amount)"
}
