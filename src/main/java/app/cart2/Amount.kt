/*
 * Holds one nullable Double amount; TaxAmount aliases this type.
 */
package app.cart2

data class Amount(
    val value: Double?
)
