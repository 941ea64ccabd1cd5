/*
 * Transaction subtype recording an amount earned, with its id, date and reason.
 */
package app.rewards.transactions

data class Earned(
    val id: String,
    val amount: Int,
    val date: String,
    val reason: String,
) : Transaction()
