/*
 * Holds one nullable Double; Totals uses it for subtotalIncludingTax.
 */
package app.cart2

data class DoubleValue6(
    val value: Double?
)
