/*
 * Holds one nullable Double; Money aliases this type.
 */
package app.cart2

data class DecimalValue(
    val value: Double?
)
