/*
 * Holds one nullable Double value and nothing else.
 */
package app.cart2

data class WrappedValue(
    val value: Double?
)
