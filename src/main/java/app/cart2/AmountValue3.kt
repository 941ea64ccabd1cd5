/*
 * Holds a single nullable Double; TotalItemDiscount aliases this type.
 */
package app.cart2

data class AmountValue3(
    val value: Double?
)
