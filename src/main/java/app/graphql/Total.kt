/*
 * Groups a cart's grand total, subtotal, shipping and tax amounts; toString uses the schema's
 * snake_case names.
 */
package app.graphql
import app.cart2.Subtotal

data class Total(
    val grandTotal: GrandTotal,
    val subtotal: Value,
    val totalShipping: TotalShipping,
    val totalTax: TotalTax
) {
    // Reports the schema's field names.
    override fun toString(): String =
        "Total(grand_total=$grandTotal, subtotal=$subtotal, total_shipping=$totalShipping, total_tax=$totalTax)"
}
