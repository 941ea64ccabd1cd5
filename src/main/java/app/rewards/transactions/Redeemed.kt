/*
 * Transaction subtype recording an amount redeemed, with its id, reason and date.
 */
package app.rewards.transactions

data class Redeemed(
    val id: String,
    val reason: String,
    val amount: Int,
    val date: String,
) : Transaction()
