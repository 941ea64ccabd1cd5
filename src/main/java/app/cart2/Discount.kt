/*
 * Wraps a single required Amount value for a discount.
 */
package app.cart2

data class Discount(
    val amount: Amount
)
