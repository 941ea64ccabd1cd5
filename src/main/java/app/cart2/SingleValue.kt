/*
 * Holds one nullable Double; SubtotalIncludingTax aliases this type.
 */
package app.cart2

data class SingleValue(
    val value: Double?
)
