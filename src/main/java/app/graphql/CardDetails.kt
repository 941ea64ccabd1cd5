/*
 * Holds six required card strings; toString labels them in snake_case under a Card prefix instead
 * of the data-class default.
 */
package app.graphql

public data class CardDetails(
    public val cardId: String,
    public val cardNumber: String,
    public val cardHolderName: String,
    public val paymentOption: String,
    public val expiryDate: String,
    public val tokenName: String,
) {
    public override fun toString(): String =
        "Card(card_id=$cardId, card_number=$cardNumber, card_holder_name=$cardHolderName, payment_option=$paymentOption, expiry_date=$expiryDate, token_name=$tokenName)"
}
