/*
 * Holds one nullable Double; DoubleValue5 and RegularPrice2 alias it.
 */
package app.cart2

data class DoubleValueWrapper(
    val value: Double?
)
