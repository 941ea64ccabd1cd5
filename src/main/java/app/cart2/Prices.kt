/*
 * Pairs a typename string with non-null Totals, both required.
 */
package app.cart2

data class Prices(
    val typename: String,
    val totals: Totals
)
