/*
 * Holds one nullable Double; SubtotalWithDiscountExcludingTax aliases it.
 */
package app.cart2

data class SingleDoubleValue(
    val value: Double?
)
