/*
 * Wraps one Amount for an applied tax, printed with the label Applied_tax.
 */
package app.cart2

data class AppliedTax(val amount: Amount) {
    override fun toString(): String = "Applied_tax(amount=$amount)"
}
