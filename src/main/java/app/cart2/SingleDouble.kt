/*
 * Holds one nullable Double; DoubleValue4 and FinalPrice2 alias it.
 */
package app.cart2

data class SingleDouble(
    val value: Double?
)
