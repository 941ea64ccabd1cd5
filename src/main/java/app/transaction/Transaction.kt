package app.transaction

/**
 * One row of the gift card history: sent or received.
 */
sealed class Transaction

/**
 * How a sent gift card was paid.
 */
enum class PaymentMethod {
    WALLET, CREDIT_CARD
}
