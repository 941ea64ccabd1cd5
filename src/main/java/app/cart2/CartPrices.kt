/*
 * Holds the cart's price totals and its optional discount list, with a hand-written toString.
 */
package app.cart2

data class CartPrices(
    val appliedStoreCredit: StoreCredit,
    val grandTotal: GrandTotalRecord,
    val subtotal: Subtotal,
    val totalShipping: TotalShipping,
    val totalTax: TotalTax,
    val discounts: List<Discount4?>?
) {
    /**
     * Labels each field with its snake_case JSON name under the prefix Total.
     */
    override fun toString(): String =
        "Total(applied_store_credit=" + appliedStoreCredit + ", grand_total=" + grandTotal +
            ", subtotal=" + subtotal + ", total_shipping=" + totalShipping +
            ", total_tax=" + totalTax + ", discounts=" + discounts + ")"
}
