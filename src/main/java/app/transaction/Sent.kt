/*
 * Holds one outgoing transaction with its recipient, optional date and payment method.
 */
package app.transaction

data class SentTransaction(
    val id: String,
    val amount: Double,
    val date: String?,
    val to: String,
    val paymentMethod: PaymentMethod
) : Transaction()
