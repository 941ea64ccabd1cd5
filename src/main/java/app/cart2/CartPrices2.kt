/*
 * Groups a cart's price parts: store credit, applied taxes, discounts, grand total and three
 * subtotals. equals compares all seven fields in declaration order, and hashCode folds the same
 * seven fields, so equal objects hash alike.
 */
package app.cart2

/**
 * grand_total is the only non-null field; every other part may be null, and so may each list
 * entry.
 */
class CartPrices2(
  val used_store_credit: UsedStoreCredit?,
  val applied_taxes: List<AppliedTaxe?>?,
  val discounts: List<Discount3?>?,
  val grand_total: GrandTotalValue,
  val subtotal_excluding_tax: SubtotalExcludingTax?,
  val subtotal_including_tax: SubtotalIncludingTax?,
  val subtotal_with_discount_excluding_tax: SubtotalWithDiscountExcludingTax?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartPrices2) return false
    if (used_store_credit != other.used_store_credit) return false
    // List equality goes element by element, so two lists holding the same entries in a different
    // order are unequal.
    if (applied_taxes != other.applied_taxes) return false
    if (discounts != other.discounts) return false
    if (grand_total != other.grand_total) return false
    if (subtotal_excluding_tax != other.subtotal_excluding_tax) return false
    if (subtotal_including_tax != other.subtotal_including_tax) return false
    if (subtotal_with_discount_excluding_tax != other.subtotal_with_discount_excluding_tax) return false
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 and then adds the field's hash, with a null field adding 0, so
    // field order changes the result.
    var _hash = 0
    _hash = 31 * _hash + (used_store_credit?.hashCode() ?: 0)
    _hash = 31 * _hash + (applied_taxes?.hashCode() ?: 0)
    _hash = 31 * _hash + (discounts?.hashCode() ?: 0)
    _hash = 31 * _hash + (grand_total.hashCode() ?: 0)
    _hash = 31 * _hash + (subtotal_excluding_tax?.hashCode() ?: 0)
    _hash = 31 * _hash + (subtotal_including_tax?.hashCode() ?: 0)
    _hash = 31 * _hash + (subtotal_with_discount_excluding_tax?.hashCode() ?: 0)
    return _hash
  }

  override fun toString(): String =
      "Prices(used_store_credit=$used_store_credit, applied_taxes=$applied_taxes, discounts=$discounts, grand_total=$grand_total, subtotal_excluding_tax=$subtotal_excluding_tax, subtotal_including_tax=$subtotal_including_tax, subtotal_with_discount_excluding_tax=$subtotal_with_discount_excluding_tax)"
}
