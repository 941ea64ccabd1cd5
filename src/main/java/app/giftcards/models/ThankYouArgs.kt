/*
 * Carries an amount and recipient; toString labels them "Args(...)".
 */
package app.giftcards.models

data class ThankYouArgs(val amount: Int, val recipient: String) {
    override fun toString() = "Args(amount=$amount, recipient=$recipient)"
}
