/*
 * Wraps one DiscountValue2 amount, and toString labels it Discount rather than Discount2.
 */
package app.cart2

data class Discount2(
    val amount: DiscountValue2
) {
    override fun toString(): String = "Discount(amount=$amount)"
}
