/*
 * Holds one nullable Double; this is distinct from common.NullableValue used elsewhere.
 */
package app.cart2

data class NullableValue(
    val value: Double?
)
