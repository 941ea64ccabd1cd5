/*
 * Holds one incoming transaction: its id, amount, optional date and sender.
 */
package app.transaction

data class ReceivedTransaction(
    val id: String,
    val amount: Double,
    val date: String?,
    val from: String
) : Transaction()
