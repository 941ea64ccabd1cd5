/*
 * Holds one nullable Double; RowTotal aliases this type.
 */
package app.cart2

data class PriceValue2(
    val value: Double?
)
