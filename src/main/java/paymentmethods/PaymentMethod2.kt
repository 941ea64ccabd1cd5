package paymentmethods

/** How a gift card is paid on the review-and-pay screen. */
enum class PaymentMethod2 {
    WALLET, CARD
}
