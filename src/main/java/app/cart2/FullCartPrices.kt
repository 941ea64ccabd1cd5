/*
 * A cart price breakdown in which only grandTotal is required. Taxes and discounts are nullable
 * lists that may hold null entries, and each subtotal field is its own nullable wrapper type.
 * toString uses the snake_case field names.
 */
package app.cart2

data class FullCartPrices(
    val appliedTaxes: List<Amount?>?,
    val discounts: List<Discount2?>?,
    val grandTotal: GrandTotalAmount,
    val subtotalExcludingTax: NullableValue?,
    val subtotalIncludingTax: WrappedValue?,
    val subtotalWithDiscountExcludingTax: OnBundleProductData?
) {
    override fun toString(): String =
        "FullCartPrices(applied_taxes=$appliedTaxes, discounts=$discounts, grand_total=$grandTotal" +
            ", subtotal_excluding_tax=$subtotalExcludingTax, subtotal_including_tax=$subtotalIncludingTax" +
            ", subtotal_with_discount_excluding_tax=$subtotalWithDiscountExcludingTax)"
}
