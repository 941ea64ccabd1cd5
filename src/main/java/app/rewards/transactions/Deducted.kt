/*
 * Transaction subtype recording an amount deducted, with its id, reason and date.
 */
package app.rewards.transactions

data class Deducted(
    val id: String,
    val reason: String,
    val amount: Int,
    val date: String,
) : Transaction()
