/*
 * Holds four optional strings for the increment step, the unit, and the minimum and maximum
 * amounts.
 */
package app.graphql

data class CartControl2(
    val incrementStep: String?,
    val unit: String?,
    val minAmount: String?,
    val maxAmount: String?
) {
    override fun toString(): String =
        "Cart_control(increment_step=$incrementStep, unit=$unit, min_amount=$minAmount, max_amount=$maxAmount)"
}
