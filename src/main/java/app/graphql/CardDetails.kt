package app.graphql

public data class CardDetails(
    public val card_id: String,
    public val card_number: String,
    public val card_holder_name: String,
    public val payment_option: String,
    public val expiry_date: String,
    public val token_name: String,
) {
    /**
     * Prints under the name Cart-style label Card, with every field in declaration order.
     */
    public override fun toString(): String =
        "Card(card_id=$card_id, card_number=$card_number, card_holder_name=$card_holder_name, payment_option=$payment_option, expiry_date=$expiry_date, token_name=$token_name)"
}
