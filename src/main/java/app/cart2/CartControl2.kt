/*
 * Keeps the min, max and step amounts and the unit as nullable strings rather than numbers;
 * toString labels the record Cart_control.
 */
package app.cart2

data class CartControl2(
    val minAmount: String?,
    val maxAmount: String?,
    val incrementStep: String?,
    val unit: String?
) {
    override fun toString(): String =
        "Cart_control(min_amount=$minAmount, max_amount=$maxAmount, increment_step=$incrementStep, unit=$unit)"
}
