/*
 * Holds one nullable Double value and nothing else.
 */
package app.cart2

data class DoubleValue2(
    val value: Double?
)
