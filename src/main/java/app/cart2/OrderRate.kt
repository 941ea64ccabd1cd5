/*
 * Pairs a name with an integer rate as a plain data class.
 */
package app.cart2

data class OrderRate(
    val name: String,
    val rate: Int
)
