/*
 * Holds one nullable Double; RowTotalIncludingTax aliases this type.
 */
package app.cart2

data class PriceValue3(
    val value: Double?
)
