/*
 * Holds the same six card strings as CardDetails but in a different constructor order, so
 * positional calls must follow this order.
 */
package app.graphql

public data class CardInfo(

  public val cardHolderName: String,
  public val cardId: String,
  public val cardNumber: String,
  public val expiryDate: String,
  public val paymentOption: String,
  public val tokenName: String,
) {
  public override fun toString(): String =
      "Card(card_holder_name=$cardHolderName, card_id=$cardId, card_number=$cardNumber, expiry_date=$expiryDate, payment_option=$paymentOption, token_name=$tokenName)"
}
