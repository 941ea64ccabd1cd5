/*
 * Holds a single nullable Double value and no other fields.
 */
package app.cart2

data class DiscountValue2(
    val value: Double?
)
