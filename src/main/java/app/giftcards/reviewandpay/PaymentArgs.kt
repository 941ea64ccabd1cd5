package app.giftcards.reviewandpay

data class PaymentArgs(
    val amount: Int,
    val recipient: String
) {
    /** The recipient's phone number, the payment's reference. */
    val reference: String get() = recipient

    /**
     * Prints under the name Args, e.g. Args(amount=50, recipient=x).
     */
    override fun toString(): String = "Args(amount=$amount, recipient=$recipient)"
}
