/*
 * Holds one nullable Double; SubtotalExcludingTax aliases this type.
 */
package app.cart2

data class DoubleValue(
    val value: Double?
)
