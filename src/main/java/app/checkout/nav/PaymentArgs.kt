/*
 * Holds a payment URL, and toString prints it under the name Args.
 */
package app.checkout.nav

data class PaymentArgs(
    val paymentUrl: String
) {
    override fun toString(): String = "Args(paymentUrl=$paymentUrl)"
}
