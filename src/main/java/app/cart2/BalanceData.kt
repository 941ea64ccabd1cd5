/*
 * Wraps one nullable Balance, the only field of this class.
 */
package app.cart2

data class BalanceData(
    val balance: Balance?
)
