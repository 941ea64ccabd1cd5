/*
 * Pairs an optional currency code with an optional amount value.
 */
package app.cart2

import shop.input.CurrencyCode

data class CurrentBalance(
   val currency: CurrencyCode?,
   val value: Double?
) {
   override fun toString(): String = "Current_balance(currency=$currency, value=$value)"
}
