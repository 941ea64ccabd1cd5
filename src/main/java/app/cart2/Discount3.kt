/*
 * Wraps one Amount2 for a discount, printed with the label Discount.
 */
package app.cart2

data class Discount3(val amount: Amount2) {
    override fun toString(): String = "Discount(amount=$amount)"
}
