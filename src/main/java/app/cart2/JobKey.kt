/*
 * Holds one nullable Double in v; NumericValue aliases it.
 */
package app.cart2

data class JobKey(
    val v: Double?
)
