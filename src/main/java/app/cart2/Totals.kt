/*
 * Pairs an optional subtotal including tax with a required GrandTotal.
 */
package app.cart2

data class Totals(
    val subtotalIncludingTax: DoubleValue6?,
    val grandTotal: GrandTotal
)
