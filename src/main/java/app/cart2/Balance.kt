/*
 * Holds a balance as a points count and a ValueData money amount.
 */
package app.cart2

data class Balance(
    val points: Double, val money: ValueData
)
