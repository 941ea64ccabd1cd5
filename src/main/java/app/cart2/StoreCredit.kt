/*
 * Holds one nullable Double value and no other field.
 */
package app.cart2

data class StoreCredit(
    val value: Double?
)
